/*
 * Finishes one screen when clear() is called, and the integer code given at construction chooses
 * which activity subclass the stored activity is cast to. The code and the activity must match.
 * For example, code 0 needs a LoginActivity, and any other pairing throws ClassCastException
 * before finish() runs.
 */
package app.login;

import com.galvolia.onetap.gp.ui.base.BaseActivity;
import com.galvolia.onetap.gp.ui.login.LoginActivity;
import com.galvolia.onetap.gp.ui.login.WebActivity;
import com.galvolia.onetap.gp.ui.set.EditNameActivity;
import com.galvolia.onetap.gp.ui.set.EditUserDataActivity;
import com.galvolia.onetap.gp.ui.set.LogoffActivity;
import com.galvolia.onetap.gp.ui.set.SystemSetActivity;

import app.auth.AuthSupport;

import logging.Logger;

/**
 * Runs as an AuthSupport task, and all its work happens in clear().
 */
public final class FinishActivityTask extends AuthSupport {
    public final int finishCode;
    public final BaseActivity activity;

    public FinishActivityTask(BaseActivity activity, int finishCode) {
        this.finishCode = finishCode;
        this.activity = activity;
    }

    @Override
    public final void clear() {
        BaseActivity activity = this.activity;
        switch (this.finishCode) {
            case 0:
                ((LoginActivity) activity).finish();
                break;
            case 1:
                ((WebActivity) activity).finish();
                break;
            case 2:
                ((EditNameActivity) activity).finish();
                break;
            // Code 3 is the only branch that does more than finish: it logs the request code and
            // may set a result first.
            case 3: {
                EditUserDataActivity editActivity = (EditUserDataActivity) activity;
                Logger.info("finishEditResult+" + editActivity.requestCode);
                // Only requestCode 107 sets result -1 (RESULT_OK) before finishing. Otherwise the
                // result is left untouched.
                if (editActivity.requestCode == 107) {
                    editActivity.setResult(-1);
                }
                editActivity.finish();
                break;
            }
            case 4:
                ((LogoffActivity) activity).finish();
                break;
            // Every code outside 0 to 4 lands here, negatives included. For example, finishCode 9
            // casts the activity to SystemSetActivity.
            default:
                ((SystemSetActivity) activity).finish();
                break;
        }

    }

    /**
     * There is no state to restore, so resetting has no effect.
     */
    @Override
    public final void reset() {
    }
}
