/*
 * Creates a new z2_2 from the given Context on each call.
 */
package app.ads

import android.content.Context
import com.chartboost.sdk.impl.z2_2

internal object ViewFactory2 : (Context) -> z2_2 {

    override fun invoke(p: Context): z2_2 = z2_2(p)
}
