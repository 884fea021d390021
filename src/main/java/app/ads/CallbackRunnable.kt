package app.ads

class CallbackRunnable(
    private val callback: a4.d_2,
    private val ad: z3.e_2,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Kind 0 reports a show failure because no session was started, and 1 because no ad is
        // cached. Every other value reports a load failure for ad.
        when (kind) {
            0 -> {
                val p = b4.l_2()
                val error = b4.k_2(b4.j_2.SESSION_NOT_STARTED)
                callback.onAdShown(p, error)
            }
            1 -> {
                val p = b4.l_2()
                val error = b4.k_2(b4.j_2.NO_CACHED_AD)
                callback.onAdShown(p, error)
            }
            else -> {
                val event = b4.c_2(ad)
                val error = b4.b_2(b4.a_2.SESSION_NOT_STARTED)
                callback.onAdLoaded(event, error)
            }
        }
    }
}
