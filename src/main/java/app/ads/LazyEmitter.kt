package app.ads

/**
 * Supplies the lazily created [KeyedBuffer] held by a [TrackerComponent].
 */
class LazyEmitter(private val owner: TrackerComponent) : () -> KeyedBuffer {
    /**
     * Reads the owner's holder on every call instead of caching the buffer here.
     */
    override fun invoke(): KeyedBuffer = owner.keyedBuffer.value
}
