/*
 * Groups SDK dependencies; tokenGenerator is only a constructor parameter and is not kept as a
 * property.
 */
package app.ads

import android.content.Context
import java.util.concurrent.ScheduledExecutorService

class SdkComponents(
    val context: Context,
    val scheduler: ScheduledExecutorService?,
    val sdkInitializer: SdkInitializer,
    tokenGenerator: TokenGenerator,
    val identity: RecommendFragment
)
