/*
 * Pairs a Context with a ContentResolver and passes zero as ContextHolder's second argument.
 */
package app.ads

import android.content.ContentResolver
import android.content.Context

class ContentResolverContext(
	context: Context,
	val contentResolver: ContentResolver
) : ContextHolder(context, 0)
