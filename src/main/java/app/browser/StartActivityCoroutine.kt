/*
 * Suspend function object that overwrites the intent's flags with FLAG_ACTIVITY_NEW_TASK, which a
 * non-activity context needs, then starts it.
 */
package app.browser

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

class StartActivityCoroutine(val context: Context, val intent: Intent) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
