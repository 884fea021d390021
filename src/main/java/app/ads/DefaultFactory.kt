package app.ads

/**
 * Creates a new [TrackingBodyBuilder].
 */
internal object DefaultFactory : () -> TrackingBodyBuilder {
    /**
     * Each call returns a fresh builder; instances are never shared.
     */
    override fun invoke(): TrackingBodyBuilder = TrackingBodyBuilder()
}
