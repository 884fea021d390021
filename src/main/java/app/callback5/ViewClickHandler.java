package app.callback5;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Click handler of the PC game detail page, by kind. Kind 1 is the back arrow: it closes the
 * page's activity (nothing happens once the fragment is detached).
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final PcGameDetailFragment owner;
    public final int kind;

    public ViewClickHandler(PcGameDetailFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
            default: {
                FragmentActivity activity = owner.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }
}
