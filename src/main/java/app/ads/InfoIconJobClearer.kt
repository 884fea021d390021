/*
 * Completion handler that clears the owner's info icon download job and ignores the throwable.
 */
package app.ads

import com.chartboost.sdk.impl.e6_2

class InfoIconJobClearer(private val owner: e6_2) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) = clearJob(p1)

    fun clearJob(p1: Throwable?) = owner.setInfoIconDownloadJob(null)
}
