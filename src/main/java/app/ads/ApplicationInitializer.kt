/*
 * Keeps the process Application in a shared holder; isInitialized reports whether that holder has
 * one set, which init does.
 */
package app.ads

import android.app.Application
import android.content.Context

object ApplicationInitializer {
    val appHolder: AppHolder = AppHolder()
    fun init(context: Context) {
        appHolder.app = context.applicationContext as Application
    }
    
    fun isInitialized(): Boolean = appHolder.app != null
}
