/*
 * Turns an integer kind into a CoroutineDispatcher by fetching a qualified Executor from a
 * DialogHolder and wrapping it. The four shared instances in the companion carry kinds 0 to 3, and
 * create, from ComponentFactory, simply delegates to createExecutor.
 */
package app.executors

import app.components.ComponentFactory
import components.QualifiedType
import app.dialog.DialogHolder
import app.qualifiers.BackgroundQualifier
import app.qualifiers.BlockingQualifier
import app.qualifiers.LightweightQualifier
import app.qualifiers.UiQualifier
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class ExecutorFactory(val kind: Int) : ComponentFactory {

    /**
     * Kind 0 uses the BlockingQualifier executor, 1 uses LightweightQualifier, 2 uses
     * BackgroundQualifier, and any other value, including kind 3, uses the UiQualifier one. The
     * cast throws ClassCastException if the holder returns something that is not an Executor.
     */
    fun createExecutor(holder: DialogHolder): CoroutineDispatcher {
        return when (kind) {
            ExecutorFactoryA.kind -> (
                holder.get(
                    QualifiedType(
                        BlockingQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
            ).asCoroutineDispatcher()

            executorFactoryB.kind -> (
                holder.get(
                    QualifiedType(
                        LightweightQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
            ).asCoroutineDispatcher()

            executorFactoryC.kind -> (
                holder.get(
                    QualifiedType(
                        BackgroundQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
            ).asCoroutineDispatcher()

            else -> (
                holder.get(
                    QualifiedType(
                        UiQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
            ).asCoroutineDispatcher()
        }
    }

    override fun create(holder: DialogHolder): Any {
        return createExecutor(holder)
    }


    companion object {

        /**
         * These are matched in createExecutor by their kind fields, so any other ExecutorFactory
         * built with the same number selects the same executor.
         */
        val ExecutorFactoryA = ExecutorFactory(0)

        val executorFactoryB = ExecutorFactory(1)

        val executorFactoryC = ExecutorFactory(2)

        val executorFactoryD = ExecutorFactory(3)
    }
}
