/*
 * Holds a row's root layout and banner view. Both fields start unset and are assigned after
 * construction.
 */
package app.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.extra.widgets.Banner;

/**
 * 轮播图
 */
public final class BannerHolder extends RecyclerView.ViewHolder {
	public FrameLayout rootLayout;
	public Banner banner;

	public BannerHolder(View itemView) {
        super(itemView);
    }
}
