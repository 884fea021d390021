package app.host;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import app.callback5.ActionCallback;

/**
 * The privacy consent dialog shown on first launch (built by the splash presenter's init
 * callback): the splash activity, the dialog, its texts and the two consent boxes. callback
 * carries the splash activity on to the agree click (ActionClickListener kind 3) and is told
 * when back is pressed (DialogKeyListener). hintView, the "tick both boxes" hint, is optional.
 */
public final class ActivityHost {
    public Activity activity;
    public Dialog dialog;
    public TextView title;
    public TextView tips1;
    public TextView tips2;
    public TextView policy;
    public TextView agree;
    public TextView exit;
    public TextView cancel;
    public TextView hintView;
    public CheckBox firstCheckBox;
    public CheckBox secondCheckBox;
    public ActionCallback callback;
}
