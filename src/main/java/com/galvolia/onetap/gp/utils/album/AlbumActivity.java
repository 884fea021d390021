/*
 * Shows a grid of device media grouped into albums, with an animated drop-down for switching
 * albums, and hands the chosen images to a fragment's list. onCreate wires the views and starts a
 * MediaLoadTask on MediaStoreHelper.diskExecutor. updateImages takes a new album list, prunes the
 * selection, keeps the current album and refreshes the grid with ranged notifications where it
 * can. The selection, load options and result target live in static ToastHelper fields that must
 * be set before launch, and ToastHelper.clear() runs in onDestroy. Timestamps from onStop and
 * onResume let reloadIfAwayLong reload media after an absence longer than three seconds.
 */
package com.galvolia.onetap.gp.utils.album;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.o0_2;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.galvolia.onetap.gp.R;

import anim.AnimationEndListener;

import app.callback5.MultiCallback2;

import app.db.ResultHandler;

import decoration.SpacingItemDecoration;

import picker.ToastHelper;

import app.home.HomeListAdapter;

import app.listener2.AlbumFragment;
import app.listener2.ImageMapper;

import preview.AlbumAdapter;
import app.preview.AlbumTarget;
import preview.AlbumClickListener;
import app.preview.AlbumItem;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import app.preview.MediaAdapter;
import preview.MediaLoadTask;
import app.preview.MediaStoreHelper;
import app.preview.PreviewConfig;
import app.preview.PreviewOverlay;

import task.TaskRunnable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AlbumActivity extends AppCompatActivity {

    public AlbumAdapter albumAdapter;

    public ImageView arrowIcon;
    public TextView hintText;
    public PreviewOverlay popupHelper;

    public FrameLayout albumListPanel;
    public TextView albumTitle;

    public TextView actionButton;
    public TextView secondaryButton;
    public View maskView;

    public RecyclerView imageList;
    public RecyclerView albumList;

    public MediaLoadTask imageLoader;

    public AlbumItem currentAlbum;

    public boolean albumListVisible = false;

    public AnimatorSet showAnimator;
    public AnimatorSet hideAnimator;

    public List albums;

    /**
     * Zero means not recorded. reloadIfAwayLong resets both on every call, so each absence is
     * measured only once.
     */
    public long stopTime, resumeTime;

    public static final int INITIAL_STATE = 0;

    public MediaAdapter imageAdapter;

    public final void reloadIfAwayLong() {
        // 离开页面超过3秒且上次加载已完成时重新加载媒体
        if (stopTime == 0 || resumeTime == 0 || albums == null || imageLoader == null || !imageLoader.finished || resumeTime - stopTime <= 3000) {
            stopTime = 0;
            resumeTime = 0;
            return;
        }

        stopTime = 0;
        resumeTime = 0;

        imageLoader = new MediaLoadTask(null, new AlbumTarget(this, 8), null);
        // Left false until the load completes, which also keeps a second reload from starting in
        // the meantime.
        imageLoader.finished = false;
        MediaStoreHelper.diskExecutor.execute(new TaskRunnable(4, imageLoader, ToastHelper.options));
    }

    /**
     * Gives the fragment's adapter the same list object that holds the selection, not a copy. The
     * page then closes whether or not a mapper or holder is present.
     */
    public final void confirmSelection() {
        ImageMapper imageMapper = ToastHelper.mapper;
        if (imageMapper != null) {
            ResultHandler resultHandler = ToastHelper.holder;
            AlbumFragment fragment = imageMapper.view;
            if (resultHandler != null) {
                LogsAux.d("uploadImage \u9009\u62e9\u56fe\u7247");
                HomeListAdapter adapter = fragment.questionAdapter;
                adapter.items = (List) resultHandler.target;
                adapter.notifyDataSetChanged();
            }
        }
        finish();
    }

    public final void hideAlbumList() {
        // Returning while either animator runs keeps show and hide from overlapping, so a tap
        // during an animation is dropped.
        if (showAnimator != null && showAnimator.isStarted()) return;
        if (hideAnimator != null && hideAnimator.isStarted()) return;

        // The animator is built only once, so the slide distance is fixed by albumList's height at
        // the first hide.
        if (hideAnimator == null) {
            hideAnimator = new AnimatorSet();
            hideAnimator.playTogether(ObjectAnimator.ofFloat(albumList, View.TRANSLATION_Y, 0f, -albumList.getHeight()),
                    ObjectAnimator.ofFloat(arrowIcon, View.ROTATION, 180f, 360f),
                    ObjectAnimator.ofFloat(albumListPanel, View.ALPHA, 1f, 0f));
            hideAnimator.addListener(new AnimationEndListener(this, 7));
            hideAnimator.setDuration(300).start();
        } else {
            hideAnimator.start();
        }

        // The flag changes as soon as the animation starts, not when it ends.
        albumListVisible = false;
    }

    public final void showAlbumList() {
        if (showAnimator != null && showAnimator.isStarted()) return;
        if (hideAnimator != null && hideAnimator.isStarted()) return;

        // The panel has to be visible before its alpha animation starts, or the fade-in would not
        // be seen.
        albumListPanel.setVisibility(View.VISIBLE);

        if (showAnimator == null) {
            showAnimator = new AnimatorSet();
            showAnimator.playTogether(ObjectAnimator.ofFloat(albumList, View.TRANSLATION_Y, -albumList.getHeight(), 0f),
                    ObjectAnimator.ofFloat(arrowIcon, View.ROTATION, 0f, 180f),
                    ObjectAnimator.ofFloat(albumListPanel, View.ALPHA, 0f, 1f));
            showAnimator.setDuration(300).start();
        } else {
            showAnimator.start();
        }

        albumListVisible = true;
    }

    /**
     * list must not be empty, since its first album is read. z forces a full reset of the grid.
     */
    public final void updateImages(List list, boolean z) {
        boolean shouldReload = false;
        // The selection is pruned to media still in the first album. retainAll returns true when
        // anything was dropped, and that forces a full reset below. With fewer than five selected
        // items the album list is scanned directly; otherwise it is hashed first.
        if (!((List) ToastHelper.holder.target).isEmpty()) {
            List media = ((AlbumItem) list.get(0)).items;
            shouldReload = ((List) ToastHelper.holder.target).size() < 5 ? ((List) ToastHelper.holder.target).retainAll(media) : ((List) ToastHelper.holder.target).retainAll(new HashSet(media));
        }

        albums.clear();
        albums.addAll(list);
        AlbumAdapter albumAdapter = this.albumAdapter;
        if (albumAdapter != null) {
            ArrayList adapterItems = albumAdapter.items;
            adapterItems.clear();
            if (albums != null && !albums.isEmpty()) {
                adapterItems.addAll(albums);
            }
            albumAdapter.notifyDataSetChanged();
        }
        // Keeps the user on the same album, matched by name, after a reload, and falls back to the
        // first album when that name is gone.
        if (currentAlbum != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    currentAlbum = (AlbumItem) list.get(0);
                    break;
                }
                AlbumItem albumEntity2 = (AlbumItem) it.next();
                if (albumEntity2.name.equals(currentAlbum.name)) {
                    currentAlbum = albumEntity2;
                    break;
                }
            }
        } else {
            currentAlbum = (AlbumItem) list.get(0);
        }
        albumTitle.setText(currentAlbum.name);
        if (z || shouldReload || PreviewConfig.itemAnimator == null) {
            imageAdapter.setItems(currentAlbum.items);
        } else {
            List media = currentAlbum.items;
            if (media == null || media.isEmpty()) {
                imageAdapter.setItems(media);
                return;
            }
            // 根据新旧列表的差异只刷新变化的区间
            ArrayList items = imageAdapter.items;
            HashSet common = new HashSet(items);
            common.retainAll(new HashSet(media));
            // Example: 10 items shown and 8 new ones, all among them, give common 8, so
            // removedCount is 2 and addedCount is 0, which is a pure removal.
            int removedCount = items.size() - common.size();
            int addedCount = media.size() - common.size();
            if (removedCount > 0 && addedCount == 0) {
                // The run is looked up in the old list before that list is replaced. range holds
                // the start position and the count. When no range comes back, the whole grid is
                // refreshed.
                int[] range = MediaAdapter.findConsecutiveRun(items, common, removedCount);
                items.clear();
                items.addAll(media);
                if (range != null) {
                    imageAdapter.notifyItemRangeRemoved(range[0], range[1]);
                    return;
                }
                imageAdapter.notifyDataSetChanged();
                return;
            }
            items.clear();
            items.addAll(media);
            if (removedCount == 0 && addedCount > 0) {
                // For a pure insertion the run is looked up in the new list. An insertion at
                // position 0 also scrolls the grid to the top so the new items are seen.
                int[] range = MediaAdapter.findConsecutiveRun(media, common, addedCount);
                if (range != null) {
                    imageAdapter.notifyItemRangeInserted(range[0], range[1]);
                    if (range[0] == 0) {
                        ((AlbumActivity) imageAdapter.selection.target).imageList.scrollToPosition(0);
                    }
                    return;
                }
                imageAdapter.notifyDataSetChanged();
                return;
            }
            // When items were both added and removed, the grid is refreshed in full.
            if (removedCount > 0 && addedCount > 0) {
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Switches the grid to another album and closes the drop-down if it is open.
     */
    public final void selectAlbum(AlbumItem albumEntity) {
        currentAlbum = albumEntity;
        albumTitle.setText(albumEntity.name);
        imageAdapter.setItems(currentAlbum.items);
        if (albumListVisible) {
            hideAlbumList();
        }
    }

    /**
     * Both buttons are enabled only while the selection is not empty. The grid is fully rebound
     * after each selection change, and the mask is hidden.
     */
    public final void updateButtons() {
        boolean hasSelection = !((List) ToastHelper.holder.target).isEmpty();

        actionButton.setEnabled(hasSelection);
        actionButton.setText(ToastHelper.buttonText());

        secondaryButton.setEnabled(hasSelection);

        imageAdapter.notifyDataSetChanged();

        if (maskView.getVisibility() != View.GONE) {
            maskView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back closes the topmost layer first: the popup while its rootView exists, then the album
        // list, and only then the page.
        if (popupHelper != null && popupHelper.rootView != null) {
            popupHelper.dismiss();
        } else if (albumListVisible) {
            hideAlbumList();
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gallery);
        // Errors while colouring the system bars are ignored, so the page still opens.
        try {
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            int color = AppUtils.getApp().getResources().getColor(R.color.status_bar);
            window.setStatusBarColor(color);
            window.setNavigationBarColor(color);
        } catch (Exception e) {
        }

        // The page depends on static session state set before launch; without the options and the
        // mapper it closes at once.
        if (ToastHelper.options == null || ToastHelper.mapper == null) {
            new Exception("Session is not ready");
            finish();
            return;
        }

        o0_2.setClickCallback(findViewById(R.id.btnClose), new AlbumTarget(this, 0));
        o0_2.setClickCallback(findViewById(R.id.btnSetting), new AlbumTarget(this, 1));

        albumListPanel = findViewById(R.id.albumListPanel);
        albumTitle = findViewById(R.id.folderTitle);
        arrowIcon = findViewById(R.id.folderIcon);
        actionButton = findViewById(R.id.btnSetting);

        maskView = findViewById(R.id.mask);
        final ImageView inMaskImage = findViewById(R.id.inMaskImage);
        hintText = findViewById(R.id.text);
        final TextView adviceText = findViewById(R.id.adviceText);

        secondaryButton = findViewById(R.id.adviceSettingBtn);
        secondaryButton.setText(ResUtils.getString(R.string.advice_no_selected_image));
        hintText.setText(ResUtils.getString(R.string.app_srr_page_advice_text));

        albumListPanel.setOnClickListener(new AlbumClickListener(this, 0));
        o0_2.setClickCallback(findViewById(R.id.closeBtn), new AlbumTarget(this, 2));
        o0_2.setClickCallback(secondaryButton, new AlbumTarget(this, 3));
        o0_2.setClickCallback(maskView, new AlbumTarget(this, 4));

        imageList = findViewById(R.id.list);
        // A four-column grid with 1.5 dp gaps between cells.
        imageList.setLayoutManager(new GridLayoutManager(this, 4));
        imageList.addItemDecoration(new SpacingItemDecoration(MethodUtils.dp2px(1.5F)));
        imageAdapter = new MediaAdapter(this, new MultiCallback2(this, 18));
        // Stable ids let RecyclerView keep cells matched to items across notifyDataSetChanged
        // calls.
        imageAdapter.setHasStableIds(true);
        imageList.setAdapter(imageAdapter);
        // The item animator is a shared static. updateImages skips ranged updates when it is
        // absent, and onDestroy detaches it.
        imageList.setItemAnimator(PreviewConfig.itemAnimator);

        // Runs after the adapter exists, because updateButtons notifies it.
        updateButtons();

        // The first load is marked unfinished, so reloadIfAwayLong starts no other load until this
        // one completes.
        imageLoader = new MediaLoadTask(new AlbumTarget(this, 5), new AlbumTarget(this, 6), new AlbumTarget(this, 7));
        imageLoader.finished = false;
        MediaStoreHelper.diskExecutor.execute(new TaskRunnable(4, imageLoader, ToastHelper.options));
    }

    @Override
    public final void onDestroy() {
        // Cancelling the task and nulling its callbacks keeps a load that is still running from
        // calling back into this destroyed activity through the AlbumTarget objects that reference
        // it.
        if (imageLoader != null) {
            imageLoader.cancelled = true;
            imageLoader.startCallback = null;
            imageLoader.resultCallback = null;
            imageLoader.finishCallback = null;
            imageLoader = null;
        }

        ToastHelper.clear();

        if (imageList != null) {
            // Detaching the shared animator keeps it from staying tied to this list after
            // destruction.
            imageList.setItemAnimator(null);
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        // The reload check is skipped while the popup is showing.
        if (popupHelper == null || popupHelper.rootView == null) {
            reloadIfAwayLong();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Recorded for the away-time check in reloadIfAwayLong.
        stopTime = System.currentTimeMillis();
    }
}
