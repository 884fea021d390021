/*
 * Suspend callable that loads a bitmap from the loader's image store using a URL taken from the
 * loader, and shows it in the image view.
 */
package app.ads

import android.graphics.Bitmap
import android.widget.ImageView
import com.chartboost.sdk.impl.e6_2
import kotlinx.coroutines.CoroutineScope

class BitmapLoader(
    private val loader: e6_2,
    private val imageView: ImageView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dep = loader.h
        val url = dep.a
        val imageStore = loader.l
        val bitmap: Bitmap? = imageStore.loadBitmap(url)
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
        }
        // Visibility 0 is View.VISIBLE, so the view is shown even when no bitmap loaded.
        imageView.visibility = 0
    }
}
