/*
 * Links the app bar's collapse progress to the header views of a game detail fragment. On every
 * offset change it divides the absolute offset by the total scroll range to get a fraction, which
 * is 0 when expanded and 1 when fully collapsed. It then reads mode and handler from the
 * ActionWidget that this listener must also be. With mode 0 it treats the handler as a
 * GameDetailFragment, swapping the back and more icons at the halfway point and fading the title
 * in. With any other mode it treats the handler as a PcGameDetailFragment, fading the name in and
 * the other header views out.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.view.View;
import android.widget.ImageView;

import app.base.BaseMvpFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.privilin.cloud.mobile.sdk.R;
import app.callback5.ActionWidget;
import app.callback5.GameDetailFragment;
import app.callback5.PcGameDetailFragment;

public abstract class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            // Expanded
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            // Collapsed
        } else {
            // Idle
        }

        // Worked example: an offset of -150 with a scroll range of 300 gives 0.5. When the scroll
        // range is 0, float division gives NaN or Infinity rather than throwing.
        float colorAlphaScale = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
        // Any subclass must also be an ActionWidget, or this cast throws ClassCastException.
        ActionWidget method = (ActionWidget) this;
        int index = method.mode;
        BaseMvpFragment fragment = method.handler;
        switch (index) {
            case 0:
                // Past the halfway point, the back and more buttons switch to their
                // collapsed-state images. At or below 0.5 they use the expanded-state images.
                if (colorAlphaScale > 0.5f) {
                    GameDetailFragment createFragment = (GameDetailFragment) fragment;
                    createFragment.backButton.setImageResource(R.mipmap.cuckoo_icon_game_detail_back);
                    GameDetailFragment fragment2 = (GameDetailFragment) fragment;
                    ImageView createFragment1 = fragment2.moreButton;
                    createFragment1.setImageResource(R.mipmap.cuckoo_gamedetail_title_more);
                } else {
                    GameDetailFragment fragment3 = (GameDetailFragment) fragment;
                    ImageView imageView = fragment3.backButton;
                    imageView.setImageResource(R.mipmap.cuckoo_icon_gamedetail_back);
                    GameDetailFragment createFragment2 = (GameDetailFragment) fragment;
                    ImageView imageView2 = createFragment2.moreButton;
                    imageView2.setImageResource(R.mipmap.cuckoo_gamedetail_more);
                }

                // The title fades in as the bar collapses. If titleText is null, the method
                // returns without setting any alpha.
                View view = ((GameDetailFragment) fragment).titleText;
                if (null != view) {
                    view.setAlpha(colorAlphaScale);
                    break;
                } else {
                    return;
                }
            // Here the name fades in while the player count and type views fade out by the
            // complement. For example, 0.25 gives the name an alpha of 0.25 and the other two
            // views 0.75.
            default:
                PcGameDetailFragment detailFragment = (PcGameDetailFragment) fragment;
                detailFragment.nameView.setAlpha(colorAlphaScale);
                View view1 = detailFragment.playerCount;
                view1.setAlpha(1.0f - colorAlphaScale);
                detailFragment.typeAdapter.setAlpha(1.0f - colorAlphaScale);
                break;
        }
    }
}
