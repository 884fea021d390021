/*
 * Builds a new ExoPlayer load control on each call, using a trimming default allocator and short
 * custom buffer durations.
 */
package app.ads

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.upstream.DefaultAllocator

object ExoPlayerLoadControlFactory : () -> LoadControl {

    override fun invoke(): LoadControl {
        // true makes the allocator trim on reset; the segment size is the library default.
        val allocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
        // The builder checks the buffer durations against each other: 500, 50000, 500 and 500.
        return DefaultLoadControl.Builder()
            .setAllocator(allocator)
            .setBufferDurationsMs(500, 50000, 500, 500)
            .build()
    }
}
