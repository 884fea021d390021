/*
 * Returns a new ACTION_VIEW intent, with no data set, on each call.
 */
package app.ads

import android.content.Intent

object ViewIntentFactory : Function0<Intent> {

    override fun invoke(): Intent {
        return Intent(Intent.ACTION_VIEW)
    }
}
