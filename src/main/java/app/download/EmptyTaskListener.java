/*
 * Subclasses BaseTaskListener without adding or overriding any member.
 */
package app.download;

import tasks.BaseTaskListener;

public final class EmptyTaskListener extends BaseTaskListener {
}
