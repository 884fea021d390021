/*
 * Fixed image-loader settings: IO dispatcher, one-second timeout, URL and bitmap factories, and a
 * log tag.
 */
package app.ads

import kotlinx.coroutines.Dispatchers

class ImageLoaderConfig {
	val ioDispatcher = Dispatchers.IO
	val timeoutMs: Long = 1000
	val urlFactory = UrlParser
	val bitmapFactory = BitmapFactoryProvider
	val logTag = ImageLoaderConfig::class.java.simpleName
}
