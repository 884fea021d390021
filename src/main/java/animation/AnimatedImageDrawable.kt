/*
 * A frame-sequence drawable that can be built from an existing decoder or from an image source,
 * with factory helpers for files, assets and resources. Each factory wraps its input in a source
 * object and passes it to the source constructor. The override of createFrameSeqDecoder pairs the
 * provider and listener it is given into a new FrameSeqDecoder, so every decoder it makes is of
 * that one type.
 */
package animation

import android.content.Context
import com.talvato.widget.animation.FrameSeqDrawable
import com.talvato.widget.animation.decode.FrameSeqListener
import decoder.FrameSeqDecoder
import source.AssetImageSource
import source.DragClickListener
import source.FileImageSource
import source.TextSlideAnimation

class AnimatedImageDrawable : FrameSeqDrawable {
    
    constructor(loader: TextSlideAnimation) : super(loader)
    
    constructor(decoder: FrameSeqDecoder) : super(decoder)
    
    /**
     * Called with a provider and listener and returns a fresh decoder for them; nothing is cached
     * here.
     */
    override fun createFrameSeqDecoder(
        provider: TextSlideAnimation,
        listener: FrameSeqListener
    ): FrameSeqDecoder {
        return FrameSeqDecoder(provider, listener)
    }

    companion object {

        fun fromFile(filePath: String): AnimatedImageDrawable {
            val source = FileImageSource(filePath)
            return AnimatedImageDrawable(source)
        }

        fun fromAsset(context: Context, assetName: String): AnimatedImageDrawable {
            val source = AssetImageSource(context, assetName)
            return AnimatedImageDrawable(source)
        }

        fun fromResource(context: Context, resId: Int): AnimatedImageDrawable {
            // Resource ids are wrapped in DragClickListener, which goes to the same constructor as
            // the file and asset sources.
            val source = DragClickListener(context, resId)
            return AnimatedImageDrawable(source)
        }
    }
}
