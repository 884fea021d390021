/*
 * Manages a full-screen preview overlay inside a host container. show inflates the layout and
 * wires a pager of image and video pages, a thumbnail strip of the current selection, and the
 * click actions; dismiss tears all of it down and notifies the album activity. rootView doubles as
 * the open flag, so show does nothing while an overlay is open and dismiss does nothing while none
 * is. The pager, the page-change listener and the view holder all share this object's mediaItems
 * and currentIndex.
 */
package app.preview;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import android.animation.AnimatorSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.onetap.gp.utils.album.AlbumActivity;
import com.galvolia.onetap.gp.utils.album.ui.PreviewViewPager;

import action.ClickAction;
import app.callback5.MultiCallback;
import app.home.HomeListAdapter;
import picker.ToastHelper;

import java.util.List;
import java.util.Objects;

public final class PreviewOverlay {
    /**
     * Pixel sizes of 5dp and 13.5dp, computed once when the class loads.
     */
    public static final int smallGapPx;
    public static final int largeGapPx;
    public final MultiCallback albumHost;
    public final ViewGroup container;
    public final ScrollTextClickListener closeListener;
    public View rootView;
    public PreviewViewHolder holder;
    public AnimatorSet showAnimator;
    public AnimatorSet hideAnimator;
    public List mediaItems;
    public HomeListAdapter thumbnailAdapter;
    public int currentIndex = 0;
    public boolean animateChanges = true;
    public boolean fromGallery = false;

    static {
        smallGapPx = MethodUtils.dp2px(5.0F);
        largeGapPx = MethodUtils.dp2px(13.5F);
    }

    public PreviewOverlay(ViewGroup container, MultiCallback albumHost) {
        this.container = container;
        this.albumHost = albumHost;
        this.closeListener = new ScrollTextClickListener(this, 1);
    }

    public final void dismiss() {
        // Without an open overlay there is nothing to remove, and the album activity is not
        // notified.
        if (this.rootView != null) {
            ViewGroup container = this.container;
            container.setVisibility(View.GONE);
            container.removeView(this.rootView);
            this.rootView = null;
            this.holder = null;
            // Clearing these drops the references to the views and the item list, so a later show
            // starts from fresh state.
            this.mediaItems = null;
            this.thumbnailAdapter = null;
            this.showAnimator = null;
            this.hideAnimator = null;
            // albumHost.target must be an AlbumActivity, or this cast throws ClassCastException.
            AlbumActivity albumActivity = (AlbumActivity) this.albumHost.target;
            int i = AlbumActivity.INITIAL_STATE;
            albumActivity.updateButtons();
            albumActivity.reloadIfAwayLong();
        }
    }

    public final void show(List items, ListItem item, boolean fromGallery) {
        if (this.rootView == null) {
            this.fromGallery = fromGallery;
            this.mediaItems = items;
            // An item missing from the list gives indexOf -1, which max turns into 0, the first
            // page.
            this.currentIndex = Math.max(items.indexOf(item), 0);
            ViewGroup container = this.container;
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            PreviewConfig.uiConfig.getClass();
            View view = inflater.inflate(R.layout.layout_preview_overlay, container, false);
            this.rootView = view;
            container.setVisibility(View.VISIBLE);
            container.addView(view);
            this.holder = new PreviewViewHolder(this, view);
            view.setOnClickListener(new com.privilin.cloud.mobile.sdk.widget.z_2(1));
            PreviewPagerAdapter adapter = new PreviewPagerAdapter(this);
            PreviewViewPager viewPager = this.holder.viewPager;
            viewPager.setAdapter(adapter);
            // setCurrentItem comes after setAdapter, because the pager has no pages to move to
            // before it has an adapter.
            viewPager.setCurrentItem(this.currentIndex);
            viewPager.setOffscreenPageLimit(2);
            viewPager.addOnPageChangeListener(new PageChangeListener(this));
            this.holder.updateTitle();
            this.holder.updateFavoriteIcon();
            PreviewViewHolder holder = this.holder;
            holder.getClass();
            // The save button is enabled only while the selection is non-empty.
            boolean hasItems = !ToastHelper.selected().isEmpty();
            TextView saveButton = holder.saveButton;
            saveButton.setEnabled(hasItems);
            saveButton.setText(ToastHelper.confirmText());
            this.holder.updateCounter();
            (this.thumbnailAdapter = new HomeListAdapter(this, ToastHelper.selected())).setHasStableIds(true);
            RecyclerView thumbnailList = this.holder.thumbnailList;
            thumbnailList.setLayoutManager(new LinearLayoutManager(container.getContext(), 0, false));
            thumbnailList.addItemDecoration(new SpacingItemDecoration());
            thumbnailList.setAdapter(this.thumbnailAdapter);
            // The strip is shown only with a non-empty selection and a maximum count other than 1,
            // so a single-pick setup never shows it.
            if (!ToastHelper.selected().isEmpty() && ToastHelper.options.maxCount != 1) {
                thumbnailList.setVisibility(View.VISIBLE);
            } else {
                thumbnailList.setVisibility(View.GONE);
            }
            this.holder.scrollThumbnailsToCurrent();
            com.google.common.collect.o0_2.setClickCallback(this.holder.favoriteContainer, new ClickAction(this, 0));
            TextView saveClickTarget = this.holder.saveButton;
            MultiCallback albumHost = this.albumHost;
            // Fails fast with a NullPointerException here, rather than later when the save action
            // runs.
            Objects.requireNonNull(albumHost);
            com.google.common.collect.o0_2.setClickCallback(saveClickTarget, new ClickAction(albumHost, 3));
            com.google.common.collect.o0_2.setClickCallback(this.holder.titleBar, new ClickAction(this, 1));
            com.google.common.collect.o0_2.setClickCallback(this.holder.favoriteButton, new ClickAction(this, 2));
        }
    }
}
