/*
 * Returns the AdObserverFactory singleton as an untyped four-argument function on every call.
 */
package app.ads

internal object DefaultConfigProvider : Function0<Function4<*, *, *, *, *>> {
  override fun invoke(): Function4<*, *, *, *, *> {
    return AdObserverFactory
  }
}
