package app.ads

/**
 * The default open-measurement settings (LazyServices makes them lazily, once).
 */
object DefaultValues : () -> OmSdkModel {
    override fun invoke(): OmSdkModel = OmSdkModel()
}
