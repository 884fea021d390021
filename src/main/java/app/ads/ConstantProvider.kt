/*
 * Provider that always returns ConstantValue.DEFAULT.
 */
package app.ads

object ConstantProvider : Function0<ConstantValue> {
    override fun invoke(): ConstantValue {
        return ConstantValue.DEFAULT
    }
}
