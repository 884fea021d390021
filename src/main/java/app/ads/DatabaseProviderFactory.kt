/*
 * Wraps a new StandaloneDatabaseProvider for the given context in a DefaultDatabaseProvider. Each
 * invocation builds a new pair instead of reusing one.
 */
package app.ads

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.DefaultDatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider

/** Creates the database provider for a context. */
internal object DatabaseProviderFactory : (Context) -> DatabaseProvider {
	override fun invoke(context: Context): DatabaseProvider = DefaultDatabaseProvider(StandaloneDatabaseProvider(context))
}
