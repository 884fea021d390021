/*
 * Forwards debounced clicks on the login screen to LoginActivity.onViewClicked. Every branch, 0 to
 * 5 and the default, makes the same call, so clickId changes nothing. The activity tells the
 * buttons apart by the View it is passed.
 */
package app.login;

import android.view.View;

import com.galvolia.onetap.gp.ui.login.LoginActivity;

import butterknife.internal.DebouncingOnClickListener;

public final class LoginClickListener extends DebouncingOnClickListener {
    public final int clickId;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    /**
     * The Butterknife base class calls this after its debounce check, so quick repeated taps do
     * not all reach the activity.
     */
    @Override
    public final void doClick(View view) {
        LoginActivity activity = this.activity;
        switch (clickId) {
            case 0:
                activity.onViewClicked(view);
                break;
            case 1:
                activity.onViewClicked(view);
                break;
            case 2:
                activity.onViewClicked(view);
                break;
            case 3:
                activity.onViewClicked(view);
                break;
            case 4:
                activity.onViewClicked(view);
                break;
            case 5:
                activity.onViewClicked(view);
                break;
            default:
                activity.onViewClicked(view);
                break;
        }
    }
}
