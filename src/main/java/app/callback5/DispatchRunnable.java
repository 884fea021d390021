/*
 * Runs one of many posted actions chosen by an integer opcode, so a single Runnable type can carry
 * UI updates, callback calls and coroutine resumes to whatever thread or executor runs it. Each
 * constructor stores an opcode, a target the action works on and a payload handed to it. run()
 * casts both to the types its case expects, so a mismatched pair fails with ClassCastException
 * only when the runnable executes. Cases 0 to 3 fill feature, game-detail, PC-detail and search
 * fragments from loaded data, and later cases forward snapshots, observers, continuations and HTTP
 * results to their receivers.
 */
package app.callback5;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BaseGame;
import com.privilin.cloud.mobile.sdk.entity.FeatureDetailData;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;

import app.download.DownloadQueue;
import app.home.ContextViewHolder;
import app.home.GameSearchAdapter;
import app.home.HotGameTypeAdapter;
import g2.ClickListener;
import app.callback2.MultiCallback;
import app.fee.CallbackRouter;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ad.AuthCallback;
import qf.ResultCallback;
import app.holder.PostDispatcher;
import app.holder.PostedTask;
import http.HttpCall;
import ri.HttpCallback;
import http.HttpResponse;
import tf.ProgressCallback;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import xf.ErrorCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/** Runnable that performs one of several posted actions, selected by the opcode. */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the case in run() and never changes after construction; values 0 to 17 have their
     * own cases, and any other value, negatives included, takes the default failure path.
     */
    public final int opcode;
    /** What the opcode works on (the snapshot, observer, task, result ...). */
    public Object payload;
    /**
     * The object acted on, such as a fragment, router, download queue, source, continuation or
     * callback holder; run() casts it according to the opcode.
     */
    public final Object target;

    /**
     * Parameter order is opcode, target, payload; the other three-argument overload takes payload
     * first and opcode last, and the position of the int picks which one a call reaches.
     */
    public DispatchRunnable(int opcode, Object target, Object payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Each run of this runnable dequeues one task from its own CallbackRouter(16) and dispatches
     * it, so a task must already be queued in that router before run, or run throws
     * IllegalStateException.
     */
    public DispatchRunnable(PostDispatcher target) {
        this.opcode = 16;
        this.target = target;
        this.payload = new CallbackRouter(16);
    }

    /**
     * Stores the same three fields as the first constructor, with the arguments in reverse order.
     */
    public DispatchRunnable(Object payload, Object target, int opcode) {
        this.opcode = opcode;
        this.payload = payload;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                FeatureDetailFragment fragment = (FeatureDetailFragment) this.target;
                // The spinner is hidden before the null checks, so it also goes away when the load
                // returned nothing.
                fragment.hideLoading();
                if (this.payload == null || ((FeatureDetailData) this.payload).getList() == null) {
                    return;
                }
                // An empty page shows one of two outcomes: if rows are already on screen the
                // footer is told there is no more data, otherwise a toast reports empty data;
                // neither path advances pageIndex.
                if (((FeatureDetailData) this.payload).getList().size() == 0) {
                    if (fragment.adapter.getItemCount() > 0) {
                        fragment.adapter.addData(null, false); // no more data: the footer goes
                        return;
                    } else {
                        ToastUtils.showBlackToast(fragment.getActivity(), fragment.getString(R.string.cuckoo_empty_data), null);
                        return;
                    }
                }
                // Page 1 replaces the list. Later pages append to it.
                if (fragment.pageIndex == 1) {
                    // The adapter is a LoadMoreAdapter, which has no header row, so the page's cover
                    // (detailData.getCoverUrl()) is not shown; page 1 replaces the list.
                    ContextViewHolder listAdapter = fragment.adapter;
                    List<GameData> firstPage = ((FeatureDetailData) this.payload).getList();
                    // Clearing and notifying before addData drops rows from an earlier load, so a
                    // reload of page 1 does not stack onto old results.
                    listAdapter.data.clear();
                    listAdapter.notifyDataSetChanged();
                    listAdapter.addData(firstPage, true);
                } else {
                    ContextViewHolder moreAdapter = fragment.adapter;
                    List<GameData> nextPage = ((FeatureDetailData) this.payload).getList();
                    if (nextPage != null && nextPage.size() != 0) {
                        // Appends after the games shown and ends the footer's load.
                        moreAdapter.addData(nextPage, true);
                    }
                }
                // Eight is treated as the full page size: a page of 5 games is appended and then
                // the footer ends, while a page of exactly 8 leaves it open, so the next request
                // runs and, if it comes back empty, ends the footer through the empty-page branch.
                if (((FeatureDetailData) this.payload).getList().size() < 8) {
                    fragment.adapter.addData(null, false); // no more data: the footer goes
                }
                // Advanced only after a non-empty page, so after page 1 loads the next request
                // asks for page 2.
                fragment.pageIndex++;
                return;
            case 1:
                GameDetailFragment detailFragment = (GameDetailFragment) this.target;
                int detailDefault = GameDetailFragment.DEFAULT_VALUE;
                detailFragment.hideLoading();
                if (this.payload == null) {
                    return;
                }
                // The fragment keeps the loaded game, and every view filled below reads from that
                // stored copy.
                detailFragment.gameData = (GameData) this.payload;
                detailFragment.titleText.setVisibility(View.VISIBLE);
                detailFragment.titleText.setText(detailFragment.gameData.getName());
                ImageView coverImage = detailFragment.coverImage;
                String topCoverUrl = detailFragment.gameData.getTopCoverUrl();
                // Images load only while the fragment is attached, since getActivity() returns
                // null once it has been detached.
                if (detailFragment.getActivity() != null) {
                    MultiCallback.displayImage(coverImage, topCoverUrl, R.color.cardview_shadow_start_color);
                }
                ImageView iconImage = detailFragment.iconImage;
                String iconUrl = detailFragment.gameData.getIconUrl();
                if (detailFragment.getActivity() != null) {
                    MultiCallback.displayImage(iconImage, iconUrl, R.color.cardview_shadow_start_color);
                }
                detailFragment.nameText.setText(detailFragment.gameData.getName());
                detailFragment.gameData.isSinglePay();
                detailFragment.gameData.isSupportSave();
                detailFragment.gameData.isVip();
                // An empty or null description hides the whole recommend block instead of showing
                // an empty label.
                if (TextUtils.isEmpty(detailFragment.gameData.getGameDescription())) {
                    detailFragment.recommendLayout.setVisibility(View.GONE);
                } else {
                    detailFragment.recommendLayout.setVisibility(View.VISIBLE);
                    detailFragment.recommendText.setText(detailFragment.gameData.getGameDescription());
                }
                detailFragment.descText.setText(detailFragment.gameData.getVelteFenTip());
                View view = detailFragment.playButton;
                boolean isOnline = detailFragment.gameData.getIsOnline();
                // Online games get the orange circle background, offline games the gray one.
                view.setBackgroundResource(isOnline ? R.drawable.bg_circle_fcc92c_fe9706_14 : R.drawable.bg_circle_gray_24);
                FragmentActivity activity = detailFragment.getActivity();
                List<BaseGame.GamePicture> shotScreen = detailFragment.gameData.getShotScreen();
                ScreenshotAdapter2 screenshotAdapter = new ScreenshotAdapter2();
                screenshotAdapter.inflater = LayoutInflater.from(activity);
                // The cast requires getShotScreen() to return an ArrayList; any other List type
                // throws ClassCastException here.
                screenshotAdapter.items = (ArrayList<BaseGame.GamePicture>) shotScreen;
                detailFragment.screenshotList.setAdapter(screenshotAdapter);
                detailFragment.enabled = false;
                if (detailFragment.gameData.getGameTypeList() != null && detailFragment.gameData.getGameTypeList().size() > 0) {
                    detailFragment.typeList.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(detailFragment.activity);
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the game types scroll
                    // sideways in one row.
                    linearLayoutManager.setOrientation(0);
                    detailFragment.typeList.setLayoutManager(linearLayoutManager);
                    HotGameTypeAdapter typeAdapter = new HotGameTypeAdapter(detailFragment.activity, 1);
                    detailFragment.typeList.setAdapter(typeAdapter);
                    typeAdapter.setData(detailFragment.gameData.getGameTypeList());
                } else {
                    detailFragment.typeList.setVisibility(View.GONE);
                }
                return;
            case 2:
                PcGameDetailFragment pcFragment = (PcGameDetailFragment) this.target;
                pcFragment.hideLoading();
                if (this.payload == null) {
                    return;
                }
                // From here on every view is filled from the stored game, in the same order as the
                // mobile detail case.
                pcFragment.gameData = (GameData) this.payload;
                pcFragment.nameView.setVisibility(View.VISIBLE);
                pcFragment.nameView.setText(pcFragment.gameData.getName());
                pcFragment.loadBlurredCover(pcFragment.gameData.getTopCoverUrl(), pcFragment.coverImage);
                // The first screenshot is used as the thumbnail only when the list is non-empty,
                // because get(0) would throw on an empty list.
                if (pcFragment.gameData.getShotScreen() != null && pcFragment.gameData.getShotScreen().size() > 0) {
                    pcFragment.loadBlurredCover(pcFragment.gameData.getShotScreen().get(0).getUrl(), pcFragment.gameThumb);
                }
                pcFragment.playerCount.setText(pcFragment.gameData.getName());
                if (pcFragment.gameData.getGameTypeList() != null && pcFragment.gameData.getGameTypeList().size() > 0) {
                    pcFragment.cornerAdapter.setData(pcFragment.gameData.getGameTypeList());
                    pcFragment.typeAdapter.setVisibility(View.VISIBLE);
                } else {
                    pcFragment.typeAdapter.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(pcFragment.gameData.getGameDescription())) {
                    pcFragment.typeParent.setVisibility(View.GONE);
                } else {
                    pcFragment.typeParent.setVisibility(View.VISIBLE);
                    pcFragment.wantedSpecText.setText(pcFragment.gameData.getGameDescription());
                }
                pcFragment.descBodyText.setText(pcFragment.gameData.getVelteFenTip());
                View view3 = pcFragment.gameInfoView;
                boolean isOnline2 = pcFragment.gameData.getIsOnline();
                // Online games get the blue circle background, offline games the gray one.
                view3.setBackgroundResource(isOnline2 ? R.drawable.bg_circle_2a7aff_24 : R.drawable.bg_circle_gray_24);
                FragmentActivity pcActivity = pcFragment.getActivity();
                List<BaseGame.GamePicture> pcShotScreen = pcFragment.gameData.getShotScreen();
                ScreenshotAdapter screenshotAdapter2 = new ScreenshotAdapter();
                // The screenshot strip starts with index 0, the first picture, selected.
                screenshotAdapter2.selectedIndex = 0;
                screenshotAdapter2.inflater = LayoutInflater.from(pcActivity);
                // The same ArrayList cast as the mobile detail case applies: another List type
                // throws here.
                screenshotAdapter2.pictures = (ArrayList<BaseGame.GamePicture>) pcShotScreen;
                pcFragment.corner.setAdapter(screenshotAdapter2);
                screenshotAdapter2.listener = new CallbackRouter(8, pcFragment, screenshotAdapter2);
                pcFragment.isAutoStart = false;
                return;
            case 3:
                SearchResultFragment searchFragment = (SearchResultFragment) this.target;
                GameSearchAdapter mSearchResultAdapter = searchFragment.resultAdapter;
                List mGameLists = (List) this.payload;
                String str = searchFragment.gameName;
                // Page 1 replaces earlier results: with 10 old items it clears to 0 and then adds
                // the new list, while later pages only append.
                if (searchFragment.pageIndex == 1 && mSearchResultAdapter.items.size() > 0) {
                    mSearchResultAdapter.items.clear();
                }
                // A null list leaves the items unchanged, but the search term is still stored and
                // the adapter still refreshes.
                if (mGameLists != null) {
                    mSearchResultAdapter.items.addAll(mGameLists);
                } else {
                    mSearchResultAdapter.getClass();
                }
                LogsAux.d("--data--" + mGameLists);
                mSearchResultAdapter.option = str;
                mSearchResultAdapter.notifyDataSetChanged();
                // Here the spinner is hidden last, after the list has refreshed.
                searchFragment.hideLoading();
                return;
            case 4:
                ((AnimationDrawable) this.payload).start();
                return;
            case 5:
                CallbackRouter router = (CallbackRouter) this.target;
                ClickListener event = (ClickListener) this.payload;
                router.getClass();
                // A null event is rejected before the lookup, because its key is read right after.
                if (event == null) {
                    throw new IllegalArgumentException("event must not be null!");
                }
                String eventKey = (String) event.key;
                // The router's payload is a map from event key to the subscriber list for that
                // key.
                LinkedList subscribers = (LinkedList) ((HashMap) router.payload).get(eventKey);
                if (subscribers == null) {
                    // The second lookup holds the interned key's lock, so callers with equal key
                    // strings share one monitor and a list registered under that key meanwhile is
                    // seen.
                    String str2 = eventKey.intern();
                    synchronized (str2) {
                        subscribers = (LinkedList) ((HashMap) router.payload).get(eventKey);
                        if (subscribers == null) {
                            return;
                        }
                    }
                }
                // Iterating over an array copy keeps the loop steady if the list changes during
                // dispatch.
                Object[] entries = subscribers.toArray();
                int length = entries.length;
                for (int i5 = 0; i5 < length; i5++) {
                    Object entry = entries[i5];
                    if (entry != null) {
                        // No subscriber type exists (nothing registers one under a key), so a
                        // non-null entry is not expected here; the compiled app threw as well.
                        throw null;
                    }
                }
                // The event's own action runs after the subscriber pass and only if one was set.
                Runnable action = (Runnable) event.action;
                if (action != null) {
                    action.run();
                }
                return;
            case 6:
                DownloadQueue queue = (DownloadQueue) this.target;
                // The receiver is kept in the payload of the queue's holder.
                MessageSnapshotFlow.MessageReceiver receiver = (MessageSnapshotFlow.MessageReceiver) queue.holder.payload;
                MessageSnapshot messageSnapshot = (MessageSnapshot) this.payload;
                receiver.receive(messageSnapshot);
                // The snapshot's id leaves the queue's pending tasks only after the receiver has
                // handled the snapshot.
                queue.tasks.remove(Integer.valueOf(((MessageSnapshot) this.payload).getId()));
                return;
            case 7:
                ((AuthCallback) ((com.twitter.sdk.android.core.internal.oauth.e_2) this.target).c).startAuth((Activity) this.payload);
                return;
            // Cases 8 to 10 carry no value, so each callback receives null.
            case 8:
                ((ResultCallback) this.payload).onResult(null);
                return;
            case 9:
                ((ProgressCallback) this.payload).onComplete(null);
                return;
            case 10:
                ((ErrorCallback) this.payload).onError(null);
                return;
            // Subscribes the observer to the upstream source on the thread that runs this (the
            // subscribeOn scheduler's).
            case 11:
                ObservableSource source = (ObservableSource) this.target;
                Observer observer = (Observer) this.payload;
                source.subscribe(observer);
                return;
            case 12:
                this.payload.getClass();
                this.target.getClass();
                throw null;
            // Cases 13 and 14 both resume a continuation with Unit on the current thread without
            // dispatching again; they differ only in which field holds the continuation and which
            // holds the dispatcher.
            case 13:
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeUndispatched((kotlinx.coroutines.CoroutineDispatcher) this.payload, kotlin.Unit.INSTANCE);
                return;
            case 14:
                ((kotlinx.coroutines.CancellableContinuation) this.payload).resumeUndispatched((kotlinx.coroutines.CoroutineDispatcher) this.target, kotlin.Unit.INSTANCE);
                return;
            case 15:
                // Runs one task of a parallelism-limited dispatcher (limitedParallelism queues the
                // rest itself); a failure goes to the coroutine exception handler.
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable th) {
                    kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                }
                return;
            case 16:
                // One run takes exactly one queued task, so runs must not outnumber the tasks
                // posted to the router.
                PostedTask task2 = ((CallbackRouter) this.payload).dequeue();
                if (task2 != null) {
                    ((PostDispatcher) this.target).dispatch(task2);
                    return;
                }
                throw new IllegalStateException("No pending post available");
            case 17:
                MultiCallback multiCallback = (MultiCallback) this.target;
                // Cancellation is checked when the result is delivered, so a call canceled after
                // its response arrived reports IOException("Canceled") instead of the response.
                if (((HttpCall) multiCallback.owner).rawCall.isCanceled()) {
                    ((HttpCallback) multiCallback.payload).onFailure(new IOException("Canceled"));
                    return;
                } else {
                    ((HttpCallback) multiCallback.payload).onResponse((HttpResponse) this.payload);
                    return;
                }
            default:
                ((HttpCallback) ((MultiCallback) this.target).payload).onFailure((Throwable) this.payload);
                return;
        }
    }
}
