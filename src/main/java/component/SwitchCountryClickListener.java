package component;

import android.view.View;

import com.galvolia.onetap.gp.ui.set.SwitchCountryActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that SwitchCountryActivity_ViewBinding puts on the back and title-right views;
 * the index only numbers the view, the activity tells them apart by the clicked view.
 */
public final class SwitchCountryClickListener extends DebouncingOnClickListener {
    public final int clickId;
    public final SwitchCountryActivity activity;

    public SwitchCountryClickListener(SwitchCountryActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
