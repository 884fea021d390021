package fade;

import android.view.View;

/**
 * The view an alpha animation fades (MultiTargetAnimatorListener kind 3 sets its alpha on every
 * frame).
 */
public final class AlphaHolder {
    public final View view;

    public AlphaHolder(View view) {
        this.view = view;
    }
}
