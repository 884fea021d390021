/*
 * Supplies a fresh ExecutorProvider on every invocation; none is shared.
 */
package app.ads

object ReferenceFactory : Function0<ExecutorProvider> {
    override fun invoke(): ExecutorProvider {
        return ExecutorProvider()
    }
    
}
