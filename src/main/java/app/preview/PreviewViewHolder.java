/*
 * Looks up the preview overlay's views once and refreshes the parts that depend on the current
 * page: the counter, the selection icon and the thumbnail strip's scroll position. Each update
 * reads the owner's currentIndex and mediaItems, so PreviewOverlay and PageChangeListener set
 * currentIndex before calling them. updateTitle always leaves the title bar hidden.
 */
package app.preview;

import com.privilin.cloud.mobile.sdk.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.galvolia.onetap.gp.utils.album.ui.PreviewViewPager;

import picker.ToastHelper;

import java.util.List;

public final class PreviewViewHolder {
    public final View closeButton;
    public final TextView counterText;
    public final View emptyView;
    public final View favoriteButton;
    public final View favoriteContainer;
    public final ImageView favoriteIcon;
    public final TextView saveButton;
    public final RecyclerView thumbnailList;
    public final View titleBar;
    public final TextView titleText;
    public final PreviewOverlay owner;
    public final PreviewViewPager viewPager;

    public PreviewViewHolder(PreviewOverlay owner, View view) {
        this.owner = owner;
        this.emptyView = view.findViewById(R.id.tv_preview_empty);
        this.closeButton = view.findViewById(R.id.iv_preview_close);
        this.favoriteContainer = view.findViewById(R.id.ll_preview_select);
        this.counterText = (TextView) view.findViewById(R.id.tv_preview_counter);
        this.titleBar = view.findViewById(R.id.ll_preview_title_bar);
        ImageView imageView = (ImageView) this.titleBar.findViewById(R.id.iv_preview_back);
        TextView textView = (TextView) this.titleBar.findViewById(R.id.tv_preview_back);
        this.saveButton = (TextView) view.findViewById(R.id.tv_preview_save);
        this.favoriteButton = view.findViewById(R.id.fl_preview_select);
        this.favoriteIcon = (ImageView) view.findViewById(R.id.iv_preview_select);
        this.thumbnailList = (RecyclerView) view.findViewById(R.id.rv_preview_thumbs);
        this.viewPager = (PreviewViewPager) view.findViewById(R.id.vp_preview);
        this.titleText = (TextView) view.findViewById(R.id.tv_preview_title);
    }

    public final void scrollThumbnailsToCurrent() {
        PreviewOverlay owner = this.owner;
        // An index past the end of the list, including any index on an empty list, is ignored.
        if (owner.currentIndex >= owner.mediaItems.size()) {
            return;
        }
        ListItem item = (ListItem) owner.mediaItems.get(owner.currentIndex);
        // The thumbnail strip lists the selection, not mediaItems, so the position is looked up
        // there; an unselected item leaves the scroll position alone.
        int indexOf = ToastHelper.selected().indexOf(item);
        if (indexOf > -1) {
            this.thumbnailList.scrollToPosition(indexOf);
        }
    }

    public final void updateTitle() {
        String string = ResUtils.getString(R.string.album_select);
        this.titleText.setText(string);
        ToastHelper.options.getClass();
        View titleBarView = this.titleBar;
        // 8 is View.GONE, so the bar is only changed when it is not already gone.
        if (titleBarView.getVisibility() != 8) {
            titleBarView.setVisibility(View.GONE);
        }
    }

    public final void updateFavoriteIcon() {
        PreviewOverlay owner = this.owner;
        if (owner.currentIndex >= owner.mediaItems.size()) {
            return;
        }
        ListItem item = (ListItem) owner.mediaItems.get(owner.currentIndex);
        // The icon shows whether the current item is in the selection list, which contains checks
        // using the items' equals.
        boolean contains = ToastHelper.selected().contains(item);
        ImageView icon = this.favoriteIcon;
        if (contains) {
            icon.setImageResource(R.drawable.drawable_7f0800a2);
        } else {
            icon.setImageResource(R.drawable.drawable_7f0800a1);
        }
    }

    public final void updateCounter() {
        PreviewOverlay owner = this.owner;
        // Addition binds left to right, so currentIndex 2 with 10 items gives 3, then "3/10".
        String text = owner.currentIndex + 1 + "/" + owner.mediaItems.size();
        this.counterText.setText(text);
    }
}
