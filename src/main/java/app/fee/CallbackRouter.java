/*
 * Routes many unrelated callbacks through one class: the int target picks the role, and kind and
 * payload are read differently for each role. As a task queue, kind is the head and payload the
 * tail of a singly linked PostedTask list, and enqueue, dequeue and awaitHead share the object's
 * monitor. As a presenter callback, targets 0, 1 and 2 and any other value pick the detail, home,
 * type-page or search presenter held in payload. Each event goes to that presenter's view only
 * while it is attached. Other roles decode a response body with Gson, forward bitmap or billing
 * events, or wrap a request in an HttpCall.
 */
package app.fee;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.ImageView;

import analytics.BitmapCallback;
import app.base.BaseMvpFragment;
import app.billing.BillingCallback;
import app.billing.BillingManager;
import app.callback.MessageCallback;
import app.contract.CategoryView;
import app.contract.GameDataView;
import app.contract.GamePlayCallback;
import app.contract.PayView;
import app.contract.TopicView;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import app.download.DownloadQueue;
import app.holder.PostedTask;
import app.http.CallHandler;
import app.http.CallStarter;
import http.HttpCall;
import app.http.ExecutorCallFactory;
import app.http.RequestTemplate;
import g2.ClickListener;
import concurrent.ExecutorFactory;
import app.callback5.DispatchRunnable;
import app.ui.GameBrowseFragment;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.io.Reader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.ResponseBody;

/**
 * Shared callback whose behaviour is selected by {@code target}; {@code kind} and
 * {@code payload} hold the objects the selected behaviour works on.
 */
public final class CallbackRouter implements GamePlayCallback, BitmapCallback, BillingCallback, CallHandler, CallStarter {
    /**
     * Chooses the branch in the switch-based methods, where 0 to 2 name presenters and 5 is the
     * billing process role. The constructors also set fixed values, such as 12 for the download
     * queue set and 14 for the Application holder.
     */
    public int target;
    /**
     * Meaning depends on the role: executor, head task, Gson, Type, weak ImageView reference,
     * GameData, product string, billing callback or download queue list.
     */
    public Object kind;
    /**
     * Meaning depends on the role: presenter, tail task, TypeAdapter, BillingManager, bitmap
     * callback, ExecutorCallFactory, snapshot receiver, Application or HashMap.
     */
    public Object payload;

    /**
     * This constructor and the next differ only in argument order; both store the same three
     * fields.
     */
    public CallbackRouter(int target, Object payload, Object kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    public CallbackRouter(Object kind, Object payload, int target) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Defaults to target 11, which through the int constructor gets the event pool in kind and a
     * HashMap in payload.
     */
    public CallbackRouter() {
        this(11);
    }

    /**
     * Target 16 leaves kind and payload null. Any other target gets a pool from
     * ExecutorFactory.createExecutor(10, "EventPool") in kind and an empty HashMap in payload.
     */
    public CallbackRouter(int i) {
        this.target = i;
        if (i != 16) {
            this.kind = ExecutorFactory.createExecutor(10, "EventPool");
            this.payload = new HashMap();
        }
    }

    /**
     * Target 12: payload holds the snapshot receiver and kind holds five DownloadQueue objects with indices
     * 0 to 4, each bound to this router. kind is assigned before the loop because the loop adds
     * through this.kind.
     */
    public CallbackRouter(MessageSnapshotFlow.MessageReceiver receiver) {
        this.target = 12;
        this.payload = receiver;
        ArrayList arrayList = new ArrayList();
        this.kind = arrayList;
        for (int i = 0; i < 5; i++) {
            ((List) this.kind).add(new DownloadQueue(this, i));
        }
    }

    /**
     * Target 14 keeps the Application in payload and starts kind as an empty HashSet.
     */
    public CallbackRouter(Application application) {
        this.target = 14;
        this.payload = application;
        this.kind = new HashSet();
    }

    /**
     * Hands a DispatchRunnable built with code 5 to the executor in kind. This works only when
     * kind is an Executor, as the int constructor sets up for any target other than 16; otherwise
     * the cast throws ClassCastException.
     */
    public final void dispatchSuccess(ClickListener clickListener) {
        DispatchRunnable dispatchRunnable = new DispatchRunnable(5, this, clickListener);
        ((Executor) this.kind).execute(dispatchRunnable);
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, boolean z, Exception exc) {
        WeakReference<ImageView> weakReference = (WeakReference) this.kind;
        if (!(weakReference.get() == null || bitmap == null)) {
            LogsAux.d("taget is null >>>");
            ((ImageView) weakReference.get()).setImageBitmap(bitmap);
        }
        BitmapCallback bitmapCallback = (BitmapCallback) this.payload;
        if (bitmapCallback != null) {
            bitmapCallback.onBitmapLoaded(bitmap, z, exc);
        }
    }

    /**
     * Appends at the tail; with an empty queue the task becomes both head and tail. A null tail
     * with a non-null head breaks the rule that both are null together, so it throws. notifyAll
     * wakes a thread waiting in awaitHead.
     */
    public final synchronized void enqueue(PostedTask task) {
        PostedTask kindTail = (PostedTask) this.payload;
        if (kindTail != null) {
            // The old tail is linked to the new task before the tail moves, so dequeue can reach
            // the new task by walking from the head.
            kindTail.next = task;
            this.payload = task;
        } else {
            if (((PostedTask) this.kind) != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            this.payload = task;
            this.kind = task;
        }
        notifyAll();
    }

    @Override
    public final Object convert(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        com.google.gson.Gson gson = (com.google.gson.Gson) this.kind;
        Reader reader = responseBody.charStream();
        // Calling getClass on a null reference throws NullPointerException, so a missing Gson
        // fails here, before any reader is made.
        gson.getClass();
        com.google.gson.stream.JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return ((com.google.gson.TypeAdapter) this.payload).read(jsonReader);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        } finally {
            responseBody.close();
        }
    }

    @Override
    public final Type responseType() {
        return (Type) this.kind;
    }

    /**
     * Removes and returns the head, or null when the queue is empty. Taking the last task also
     * clears the tail, which keeps head and tail null together as enqueue requires.
     */
    public final synchronized PostedTask dequeue() {
        PostedTask head;
        head = (PostedTask) this.kind;
        if (head != null) {
            PostedTask next = head.next;
            this.kind = next;
            if (next == null) {
                this.payload = null;
            }
        }
        return head;
    }

    @Override
    public final void onCancel() {
        switch (this.target) {
            case 0:
                if (!((GameDetailPresenter) this.payload).isViewDetached()) {
                    ((GameDataView) ((MessageCallback) ((GameDetailPresenter) this.payload).target)).showLoading();
                    return;
                }
                return;
            case 1:
                if (!((HomeGamePresenter) this.payload).isViewDetached()) {
                    ((GameBrowseFragment) ((PayView) ((MessageCallback) ((HomeGamePresenter) this.payload).target))).showLoading();
                    return;
                }
                return;
            case 2:
                if (!((TypePagePresenter) this.payload).isViewDetached()) {
                    ((TopicView) ((MessageCallback) ((TypePagePresenter) this.payload).target)).showLoading();
                    return;
                }
                return;
            default:
                if (!((SearchPresenter) this.payload).isViewDetached()) {
                    ((CategoryView) ((MessageCallback) ((SearchPresenter) this.payload).target)).showLoading();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onReady() {
        switch (this.target) {
            case 5:
                ((BillingManager) this.payload).process(((String) this.kind));
                return;
            default:
                ((BillingManager) this.payload).register((BillingCallback) this.kind);
                return;
        }
    }

    @Override
    public final void onPurchases(List list) {
        switch (this.target) {
            case 5:
                return;
            default:
                BillingCallback billingCallback = (BillingCallback) this.kind;
                if (billingCallback != null) {
                    billingCallback.onPurchases(list);
                    return;
                }
                return;
        }
    }

    /**
     * When the queue is empty it waits up to one second, then dequeues. It can return null if
     * nothing arrives in time or the wait ends early. wait releases the monitor, so enqueue can
     * add a task and call notifyAll meanwhile.
     */
    public final synchronized PostedTask awaitHead() throws InterruptedException {
        if (((PostedTask) this.kind) == null) {
            wait(1000);
        }
        return dequeue();
    }

    @Override
    public final void onFailure(String str) {
        switch (this.target) {
            case 0:
                if (!((GameDetailPresenter) this.payload).isViewDetached()) {
                    ((BaseMvpFragment) ((GameDataView) ((MessageCallback) ((GameDetailPresenter) this.payload).target))).showMessage(str);
                    return;
                }
                return;
            case 1:
                if (!((HomeGamePresenter) this.payload).isViewDetached()) {
                    ((BaseMvpFragment) ((PayView) ((MessageCallback) ((HomeGamePresenter) this.payload).target))).showMessage(str);
                    return;
                }
                return;
            case 2:
                if (!((TypePagePresenter) this.payload).isViewDetached()) {
                    ((BaseMvpFragment) ((TopicView) ((MessageCallback) ((TypePagePresenter) this.payload).target))).showMessage(str);
                    return;
                }
                return;
            default:
                if (!((SearchPresenter) this.payload).isViewDetached()) {
                    ((BaseMvpFragment) ((CategoryView) ((MessageCallback) ((SearchPresenter) this.payload).target))).showMessage(str);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onGamePlay(GameData gameData, GamePlayBean gamePlayBean) {
        switch (this.target) {
            case 0:
                if (!((GameDetailPresenter) this.payload).isViewDetached()) {
                    ((GameDataView) ((MessageCallback) ((GameDetailPresenter) this.payload).target)).showGamePlay(gameData, gamePlayBean);
                    return;
                }
                return;
            case 1:
                if (!((HomeGamePresenter) this.payload).isViewDetached()) {
                    ((GameBrowseFragment) ((PayView) ((MessageCallback) ((HomeGamePresenter) this.payload).target))).showGamePlay(gameData, gamePlayBean);
                    return;
                }
                return;
            case 2:
                if (!((TypePagePresenter) this.payload).isViewDetached()) {
                    ((TopicView) ((MessageCallback) ((TypePagePresenter) this.payload).target)).showGamePlay(gameData, gamePlayBean);
                    return;
                }
                return;
            default:
                if (!((SearchPresenter) this.payload).isViewDetached()) {
                    ((CategoryView) ((MessageCallback) ((SearchPresenter) this.payload).target)).showGamePlay(gameData, gamePlayBean);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFinish() {
        switch (this.target) {
            case 0:
                if (!((GameDetailPresenter) this.payload).isViewDetached()) {
                    ((GameDataView) ((MessageCallback) ((GameDetailPresenter) this.payload).target)).dismissWithCode(((GameData) this.kind).getIsX86Game());
                    return;
                }
                return;
            case 1:
                LogsAux.d("--channel-startGame-onTimeOver--");
                if (!((HomeGamePresenter) this.payload).isViewDetached()) {
                    ((GameBrowseFragment) ((PayView) ((MessageCallback) ((HomeGamePresenter) this.payload).target))).dismissWithCode(((GameData) this.kind).getIsX86Game());
                    return;
                }
                return;
            case 2:
                if (!((TypePagePresenter) this.payload).isViewDetached()) {
                    ((TopicView) ((MessageCallback) ((TypePagePresenter) this.payload).target)).dismissWithCode(((GameData) this.kind).getIsX86Game());
                    return;
                }
                return;
            default:
                if (!((SearchPresenter) this.payload).isViewDetached()) {
                    ((CategoryView) ((MessageCallback) ((SearchPresenter) this.payload).target)).dismissWithCode(((GameData) this.kind).getIsX86Game());
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStart() {
        switch (this.target) {
            case 0:
                if (!((GameDetailPresenter) this.payload).isViewDetached()) {
                    ((GameDataView) ((MessageCallback) ((GameDetailPresenter) this.payload).target)).hideLoading();
                    return;
                }
                return;
            case 1:
                if (!((HomeGamePresenter) this.payload).isViewDetached()) {
                    ((GameBrowseFragment) ((PayView) ((MessageCallback) ((HomeGamePresenter) this.payload).target))).hideLoading2();
                    return;
                }
                return;
            case 2:
                if (!((TypePagePresenter) this.payload).isViewDetached()) {
                    ((TopicView) ((MessageCallback) ((TypePagePresenter) this.payload).target)).hideLoading();
                    return;
                }
                return;
            // The search presenter does not receive onStart.
            default:
                return;
        }
    }

    @Override
    public final Object adapt(RequestTemplate call) {
        return new HttpCall(((ExecutorCallFactory) this.payload).executor, call);
    }

    @Override
    public final void onRetry() {
        switch (this.target) {
            case 5:
                ((BillingManager) this.payload).process(((String) this.kind));
                return;
            default:
                BillingManager.start((BillingManager) this.payload, (BillingCallback) this.kind);
                return;
        }
    }

}
