package app.ads

import buffers.BufferAllocator
import com.google.android.exoplayer2.l_2
import com.google.android.exoplayer2.v0_2

object ExoPlayerLoadControlFactory : () -> v0_2 {

    override fun invoke(): v0_2 {
        // Check the buffer durations against each other
        l_2.a(500, 0, "bufferForPlaybackMs", "0")
        l_2.a(500, 0, "bufferForPlaybackAfterRebufferMs", "0")
        l_2.a(500, 500, "minBufferMs", "bufferForPlaybackMs")
        l_2.a(500, 500, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
        l_2.a(50000, 500, "maxBufferMs", "minBufferMs")
        // A new allocator per call, so returned instances share no allocator.
        val allocator = BufferAllocator()
        // These arguments repeat the values checked above: 500, 50000, 500 and 500.
        return l_2(allocator, 500, 50000, 500, 500)
    }
}
