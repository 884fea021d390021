/*
 * Supplies the content resolver of the holder's context, read anew on each call.
 */
package app.ads

import android.content.ContentResolver

class ResolverProvider(private val owner: ActivityHolder) : () -> ContentResolver {
    override fun invoke(): ContentResolver {
        return owner.context.contentResolver
    }
}
