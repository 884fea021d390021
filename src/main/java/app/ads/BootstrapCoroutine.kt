/*
 * Runs an ad request by handing it to RequestExecutor with the app context, browser defaults, an
 * intent factory and the main dispatcher, and returns that Result as is.
 */
package app.ads

import app.browser.BrowserDefaults
import app.browser.BrowserIntentFactory
import app.model.AppUtils2
import app.request.RequestExecutor
import kotlinx.coroutines.Dispatchers

class BootstrapCoroutine {
    @Suppress("FunctionName", "FunctionNaming")
    suspend fun runCoroutine(vDetailsLayoutBinding: AdRequest): Result<*> {
        val context = AppUtils2.appContext
        val operatorUtil = BrowserIntentFactory(context)
        val snackBarUtils = Dispatchers.Main
        return RequestExecutor.execute(vDetailsLayoutBinding, context, BrowserDefaults, operatorUtil, snackBarUtils)
    }
}
