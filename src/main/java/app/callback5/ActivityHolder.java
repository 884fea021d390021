package app.callback5;

import com.privilin.cloud.mobile.sdk.widget.Measurable;
import com.privilin.cloud.mobile.sdk.widget.Sizeable;

/**
 * Keeps a reference to its SearchFragment and declares no methods of its own.
 */
public final class ActivityHolder implements Measurable, Sizeable {

    public final SearchFragment activity2;

    public ActivityHolder(SearchFragment activity2) {
        this.activity2 = activity2;
    }

}
