/*
 * Binds TabBean entries to tab titles: the selected tab is bold at 18sp and shows its indicator
 * view, while any other tab is normal at 16sp with its indicator hidden.
 */
package app.home;

import android.graphics.Typeface;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.TabBean;
import com.privilin.extra.BaseQuickAdapter;
import com.privilin.extra.adapter.BaseViewHolder;

public final class TabAdapter extends BaseQuickAdapter {
    /**
     * i is the item layout id passed to the base adapter; it must contain tv_tab_title and
     * view_indicate.
     */
    public TabAdapter(int i) {
        super(i);
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        TabBean tabBean = (TabBean) o;
        TextView textView = helper.findView(R.id.tv_tab_title);
        // A layout without tv_tab_title is skipped entirely, including the indicator update.
        if (textView != null) {
            textView.setText(tabBean.tabTitle);
            int style = Typeface.NORMAL;
            if (tabBean.isSelected) {
                style = Typeface.BOLD;
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the sizes follow the user's font scale.
                textView.setTextSize(2, 18f);
            } else {
                textView.setTextSize(2, 16f);
            }
            textView.setTypeface(Typeface.defaultFromStyle(style));
            // The indicator follows the chosen style, so it is visible only for the selected tab.
            helper.setVisible(R.id.view_indicate, style != Typeface.NORMAL);
        }
    }
}
