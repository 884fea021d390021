/*
 * ButterKnife debounced click listener that routes a click to an activity's onViewClicked by type:
 * 0 and 1 go to MultiLanguageActivity, and every other value goes to LogoffActivity.
 */
package app.listener2;

import android.view.View;

import butterknife.Unbinder;

import com.galvolia.onetap.gp.ui.base.BaseActivity;
import com.galvolia.onetap.gp.ui.set.LogoffActivity;
import com.galvolia.onetap.gp.ui.set.MultiLanguageActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class ButtonClickListener extends DebouncingOnClickListener {

    public final Unbinder unbinder;
    public final BaseActivity activity;
    public final int type;

    public ButtonClickListener(Unbinder unbinder, BaseActivity activity, int type) {
        this.type = type;
        this.unbinder = unbinder;
        this.activity = activity;
    }

    /**
     * The activity must be of the class its case casts to, or the cast throws ClassCastException;
     * the unbinder plays no part in dispatch.
     */
    @Override
    public final void doClick(View v) {
        switch (type) {
            case 0: {
                ((MultiLanguageActivity) activity).onViewClicked(v);
                break;
            }
            case 1: {
                ((MultiLanguageActivity) activity).onViewClicked(v);
                break;
            }
            default: {
                ((LogoffActivity) activity).onViewClicked(v);
                break;
            }
        }
    }
}
