package component;

import android.view.View;

import com.galvolia.onetap.gp.ui.set.SystemSetActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that SystemSetActivity_ViewBinding puts on each settings row; the index only
 * numbers the row, the activity tells rows apart by the clicked view.
 */
public final class SystemSetClickListener extends DebouncingOnClickListener {
    public final int clickId;
    public final SystemSetActivity activity;

    public SystemSetClickListener(SystemSetActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
