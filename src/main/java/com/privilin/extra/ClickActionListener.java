/*
 * Routes clicks from many unrelated views through one View.OnClickListener. It picks the action by
 * kind and casts target and payload to the types that kind expects. Callers must pair each kind
 * with matching objects, since a mismatch throws ClassCastException at click time. Kinds 0, 4 and
 * 5 forward to other static handlers. The rest act directly: selecting an album, moving a pager,
 * toggling a report answer, or opening a web page.
 */
package com.privilin.extra;

import com.privilin.cloud.mobile.sdk.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.entity.ReportQuestionData;
import com.privilin.extra.adapter.BaseViewHolder;
import com.galvolia.onetap.gp.utils.album.AlbumActivity;
import com.inmobi.media.c8_2;
import com.inmobi.media.o8_2;
import com.ironsource.zd_2;
import com.twitter.sdk.android.tweetui.BaseTweetView;

import app.home.HomeListAdapter;
import app.listener2.AlbumFragment;
import app.fee.CallbackRouter;
import app.model.Tweet;
import album.AlbumSelector;
import app.preview.AlbumItem;
import preview.AlbumAdapter;
import app.preview.ListItem;
import app.preview.PreviewItemHolder;
import app.preview.PreviewOverlay;
import album.SearchResultsRunnable;

import fonts.FontLoader;

import java.util.List;

import helper.ToastHelper;
import app.event.AdEvent;
import logging.Logger;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 6 falls to the default URL-opening
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;

        switch (kind) {
            case 0:
                // Forwards the holder, adapter and clicked view; the adapter decides what the
                // click means.
                BaseQuickAdapter.onItemViewClick((BaseViewHolder) target, (BaseQuickAdapter) payload, v);
                return;

            case 1:
                AlbumAdapter game = (AlbumAdapter) target;
                SearchResultsRunnable runnable = (SearchResultsRunnable) payload;
                AlbumItem adapter = runnable.item;
                AlbumSelector selector = game.albumSelector;
                selector.callback.selectAlbum(adapter);
                // Rebinds all rows after the selection callback, not just the clicked one.
                game.notifyDataSetChanged();
                return;

            case 2:
                HomeListAdapter home = (HomeListAdapter) target;
                PreviewItemHolder wrapper = (PreviewItemHolder) payload;
                PreviewOverlay preview = (PreviewOverlay) home.items;
                ListItem item = wrapper.item;

                // indexOf compares with equals. An item not in the list gives -1, and the click
                // then does nothing.
                int index = preview.mediaItems.indexOf(item);
                if (index >= 0) {
                    preview.currentIndex = index;

                    preview.holder.viewPager.setCurrentItem(index);
                }
                return;

            case 3:
                HomeListAdapter homeListAdapter = (HomeListAdapter) target;
                RecyclerView.ViewHolder holderItem = (RecyclerView.ViewHolder) payload;
                if ((CallbackRouter) homeListAdapter.context != null) {
                    int bindingAdapterPosition = holderItem.getBindingAdapterPosition();
                    // A holder being removed or not yet bound reports NO_POSITION. Returning here
                    // avoids calling get(-1) on the list.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CallbackRouter router = (CallbackRouter) homeListAdapter.context;
                    // Flips the isSelect flag of the answer at that position, then redraws only
                    // that row.
                    if (((ReportQuestionData) ((List) router.kind).get(bindingAdapterPosition)).isSelect()) {
                        ((ReportQuestionData) ((List) router.kind).get(bindingAdapterPosition)).setSelect(false);
                    } else {
                        ((ReportQuestionData) ((List) router.kind).get(bindingAdapterPosition)).setSelect(true);
                    }
                    ((AlbumFragment) router.payload).imageAdapter.notifyItemChanged(bindingAdapterPosition);
                    // Only while the text input is empty does the title background follow
                    // checkInput(false): one drawable when it returns true, another when false.
                    if (TextUtils.isEmpty(((AlbumFragment) router.payload).inputEdit.getText().toString())) {
                        AlbumFragment fragment = (AlbumFragment) router.payload;
                        boolean checkInput = fragment.checkInput(false);
                        if (checkInput) {
                            fragment.titleText.setBackgroundResource(R.drawable.drawable_7f080132);
                            return;
                        } else {
                            fragment.titleText.setBackgroundResource(R.drawable.drawable_7f080163);
                            return;
                        }
                    }
                    return;
                }
                return;

            case 4:
                // Forwards target, payload and the clicked view to a static handler.
                o8_2.a((o8_2) target, (c8_2) payload, v);
                return;

            case 5:
                zd_2 zd2 = (zd_2) target;
                zd_2.b_2 showView = (zd_2.b_2) payload;

                zd_2.b(zd2, showView, v);
                return;

            case 6:
                BaseTweetView tweetView = (BaseTweetView) target;
                Tweet tweet = (Tweet) payload;

                int tweetId = BaseTweetView.D;

                // Builds the profile URL from the tweet author's screen name and opens it with an
                // ACTION_VIEW intent.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(ToastHelper.getProfileUrl(tweet.user.screenName)));
                Context context = tweetView.getContext();

                // A false result means no activity was started; the failure is only logged, with
                // no other feedback.
                if (!AdEvent.safeStartActivity(context, intent)) {
                    Logger logger = Logger.getDefault();
                    String TAG = "TweetUi";
                    logger.error(TAG, "Activity cannot be found to open URL", null);
                }
                return;

            // Any unmatched kind lands here. The payload must be a URL string, opened from the
            // root view's context; the start result is ignored.
            default:
                FontLoader pccl = (FontLoader) target;
                String url = (String) this.payload;

                Uri parse = Uri.parse(url);
                Intent uri = new Intent("android.intent.action.VIEW", parse);
                Context t = pccl.rootView.getContext();

                AdEvent.safeStartActivity(t, uri);
        }
    }
}
