/*
 * Builds two providers once at construction, a cache-backed data source provider around the shared
 * download manager and a load control factory, and exposes them unchanged through getters
 * alongside the application context.
 */
package app.ads

import android.content.Context

class DownloadConfig2(context: Context) {
    private val dataSourceFactoryProvider: () -> Any = createDataSourceFactoryProvider()
    private val loadControlProvider: () -> Any = createLoadControlProvider()
    val appContext: android.content.Context = context.applicationContext

    private fun createDataSourceFactoryProvider(): () -> Any {
        val activityHolder = ApplicationInitializer.appHolder
        // Both casts throw ClassCastException during construction if the holder types differ.
        val adConfigHolder = activityHolder.provide() as AdConfigHolder
        val downloadManager = adConfigHolder.downloadManager.value as DownloadManager
        return CacheDataSourceProvider(downloadManager)
    }

    private fun createLoadControlProvider(): () -> Any {
        return ExoPlayerLoadControlFactory
    }

    val dataSourceFactory: () -> Any
        get() = dataSourceFactoryProvider

    val loadControl: () -> Any
        get() = loadControlProvider
}
