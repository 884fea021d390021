/*
 * On a response, asks the owner to show the app request this callback was built with.
 */
package app.ads

import app.callback4.AdWrapper

internal class AppRequestCallback(private val owner: AdWrapper, private val appRequest: AppRequest) {
    fun onResponse(response: String) {
        owner.showAppRequest(appRequest)
    }
}
