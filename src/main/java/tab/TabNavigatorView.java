package tab;

import android.content.Context;

import com.privilin.cloud.mobile.sdk.widget.indicator.simple.SimpleContainer;

import java.util.List;

/**
 * The tab row of the feature list's pager: one title per entry of the list it is built with.
 * Sizes, padding and the scroll mode are set by its builder (o0_2.createTabView).
 */
public class TabNavigatorView extends SimpleContainer {

    public TabNavigatorView(Context context, List titles) {
        super(context);
        this.titles = titles;
    }
}
