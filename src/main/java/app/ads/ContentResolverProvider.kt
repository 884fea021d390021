/*
 * Pairs the owner's context with the content resolver held in its delegate. The owner is cast to
 * ActivityHolder, so it must be one.
 */
package app.ads

import android.content.ContentResolver

class ContentResolverProvider(val owner: ImpressionSource) : Function0<ContentResolverContext> {

    override fun invoke(): ContentResolverContext {
        val activityHolder = owner as ActivityHolder
        val context = activityHolder.context
        val value = activityHolder.contentResolverDelegate.value
        val contentResolver = value as ContentResolver
        return ContentResolverContext(context, contentResolver)
    }
}
