/*
 * Debounced ButterKnife click listener that forwards each click to
 * EditUserDataActivity.onViewClicked with the clicked view; the position value does not affect
 * dispatch.
 */
package app.listener2;

import android.view.View;

import com.galvolia.onetap.gp.ui.set.EditUserDataActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewClickListener extends DebouncingOnClickListener {

    public final EditUserDataActivity activity;
    public final int position;

    public ViewClickListener(EditUserDataActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
