/*
 * Extends LoadMoreAdapter with a Context field; HomeClickListener type 0 casts its adapter to this
 * class.
 */
package app.home;

import android.content.Context;

public final class ContextViewHolder extends LoadMoreAdapter {
    public Context context;
}
