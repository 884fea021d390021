/*
 * Constructs a new z2_2 from the given context on each call.
 */
package app.ads

import android.content.Context
import com.chartboost.sdk.impl.z2_2

internal object ViewFactory : Function1<Context, z2_2> {
    override fun invoke(context: Context) = z2_2(context)
}
