/*
 * Runs each dispatched call later on the Handler's thread, never inline.
 */
package app.ads

import android.os.Handler

internal class CallDispatcher(private val uiHandler: Handler) : Dispatcher {
    override fun dispatch(call: () -> Unit) {
        uiHandler.post { call.invoke() }
    }
}
