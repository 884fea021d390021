package app.ads

import android.content.Context

/** Creates the database provider for a context. */
internal object DatabaseProviderFactory : (Context) -> u6.b_2 {
	/**
	 * Each call wraps the context in a new provider instance.
	 */
	override fun invoke(context: Context): u6.b_2 = u6.c_2(dc.c_2(context))
}
