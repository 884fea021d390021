package app.ads

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Decodes an image file of the ad SDK's cache; null when the file is not an image.
 */
object BitmapFactoryProvider : (String) -> Bitmap? {
    override operator fun invoke(path: String): Bitmap? = BitmapFactory.decodeFile(path)
}
