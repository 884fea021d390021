package app.callback5;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.widget.Measurable;
import com.privilin.cloud.mobile.sdk.widget.Sizeable;

/**
 * The search history labels of its SearchFragment: a tapped word goes into the search box and is
 * searched as a typed one is; a long press is not handled.
 */
public final class ActivityHolder implements Measurable, Sizeable {

    public final SearchFragment activity2;

    public ActivityHolder(SearchFragment activity2) {
        this.activity2 = activity2;
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        activity2.searchInput.setText(String.valueOf(data));
        activity2.onEditorAction(activity2.searchInput, EditorInfo.IME_ACTION_SEARCH, null);
    }

    @Override
    public boolean onLabelLongClick(TextView label, Object data, int position) {
        return false;
    }
}
