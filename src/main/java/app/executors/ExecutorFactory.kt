package app.executors

import app.components.ComponentFactory
import app.components.QualifiedType
import app.dialog.DialogHolder
import app.qualifiers.BackgroundQualifier
import app.qualifiers.BlockingQualifier
import app.qualifiers.LightweightQualifier
import app.qualifiers.UiQualifier
import java.util.concurrent.Executor
import kotlinx.coroutines.d0_2
import kotlinx.coroutines.l0_2

class ExecutorFactory(val kind: Int) : ComponentFactory {

    /**
     * Chooses the executor qualifier by kind: 0 blocking, 1 lightweight, 2 background. Any other
     * kind, including 3, falls back to the UI executor.
     */
    fun createExecutor(holder: DialogHolder): d0_2 {
        return when (kind) {
            // The branches compare against the companion instances' kinds, so a new kind needs
            // both a companion value and a branch here. The cast throws if the holder returns
            // something that is not an Executor.
            ExecutorFactoryA.kind -> l0_2.n(
                holder.get(
                    QualifiedType(
                        BlockingQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )

            executorFactoryB.kind -> l0_2.n(
                holder.get(
                    QualifiedType(
                        LightweightQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )

            executorFactoryC.kind -> l0_2.n(
                holder.get(
                    QualifiedType(
                        BackgroundQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )

            else -> l0_2.n(
                holder.get(
                    QualifiedType(
                        UiQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor
            )
        }
    }

    /**
     * Each call asks the holder again and wraps the result in a new dispatcher.
     */
    override fun create(holder: DialogHolder): Any {
        return createExecutor(holder)
    }


    companion object {

        val ExecutorFactoryA = ExecutorFactory(0)

        val executorFactoryB = ExecutorFactory(1)

        val executorFactoryC = ExecutorFactory(2)

        val executorFactoryD = ExecutorFactory(3)
    }
}
