package app.ads

import android.content.Context
import com.chartboost.sdk.impl.z2_2

/**
 * Creates a [z2_2] for the given context.
 */
internal object ContextWrapperFactory : (Context) -> z2_2 {
    /**
     * Builds a new wrapper every call, using the context as given.
     */
    override fun invoke(context: Context): z2_2 = z2_2(context)
}
