/*
 * Plays one of many unrelated callback roles in a single final class, chosen by the constructor
 * and by which interface method is called; the two Object fields hold that role's collaborators
 * and are cast back on each call. Media roles forward child media-source events to a listener with
 * a remapped window index and period id, search a program stream for a seek position, and register
 * readers from a transport-stream program table on a TsExtractor. Other roles are a cross-process
 * file lock, choosing how to construct objects of a type, task continuations, routing of analytics
 * events, and turning network responses into calls on ResultCallback, AdAllowCallback,
 * CountCallback or a presenter's view. Methods cast source and target to the types their role
 * expects, so an instance built with a constructor that does not match the role fails with
 * ClassCastException at its first call.
 */
package app.callback3;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ObjectConstructor;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.ADConstants;
import com.privilin.cloud.mobile.sdk.entity.AdAllowBean;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.entity.DrawInfoBean;
import com.privilin.cloud.mobile.sdk.entity.FeatureDetailData;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.entity.RemainTimeBean;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.ad.AdAllowCallback;
import ads2.RewardedAdManager;
import app.callback2.ResultCallback;
import app.contract.GamePlayCallback;
import app.contract.LoadCallback;
import app.callback.MessageCallback;
import app.contract.OrderView;
import app.executor.CuckooImpl;
import app.fee.CountCallback;
import app.game.GameLaunchView;
import app.helpers.AppCallbackHandler;
import app.callback.OrderVerifyListener;
import app.savedstate.BasePresenter;
import app.data.UserCache;
import app.widget.FailureView;

import analytics.ApiCallback;
import analytics.EventType;
import analytics.TaggedHolder;
import analytics.ReportUtil;

import collections.CollectionFactory;

import util.StringUtils;

import compat.reflect.ReflectionAccessor;

import constructors.EnumSetFactory;

import app.queue.BoundedQueue;

import crashlytics.CrashlyticsController;

import debug.DebugLog;

import events.AnalyticsEventReceiver;

import media.audio.PostRunnable;
import media.decoder.Releasable;
import app.callback5.ActionCallback;
import com.google.android.exoplayer2.util.ParsableBitArray;
import media.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import media.extractor.SeekResult;
import media.extractor.TrackSelectionArray;
import media.mpeg.PacketUtil;
import media.output.SeekableOutput;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaPeriodId;
import media.source.ChildSource;
import media.source.EventTarget;
import media.source.MediaSourceEventListener;
import media.ts.PesReader;
import media.ts.PmtReader;
import media.ts.StreamListener;
import media.ts.TimestampReader;
import media.ts.TrackSet;
import media.ts.TsExtractor;

import media.util.ParsableByteArray;
import com.google.android.exoplayer2.util.HandlerWrapper;
import media.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;


import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Of the methods, only onSuccess, onError, onFailure(int, String) and toString read kind; every
 * other method behaves the same for any kind and relies only on what the constructor put in source
 * and target.
 */
public final class CallbackDispatcher implements MediaSourceEventListener, SeekableOutput, Extractor, StreamListener, ApiCallback, Continuation, SuccessContinuation, ObjectConstructor, ResultCallback, OrderVerifyListener, GamePlayCallback {
	
	// Selects which of the merged callback roles this instance plays.
	public int kind;
	public Object source;
	/**
	 * The meaning of source and target depends on the constructor used. Kind 13 holds a FileLock
	 * in source and its FileChannel in target. Kind 14 holds a no-arg Constructor in target. Kind
	 * 15 holds the type-to-creator map in source and the ReflectionAccessor in target. Kind 4
	 * holds a TimestampAdjuster in target and a scratch buffer in source. Kind 5 holds the
	 * TsExtractor in source and a 4-byte ParsableBitArray in target.
	 */
	public Object target;
	
	/**
	 * Sets only kind; the second argument is ignored and both source and target stay null.
	 */
	public CallbackDispatcher(int kind, int i) {
		this.kind = kind;
	}
	
	public CallbackDispatcher(int kind, Object source, Object target) {
		this.kind = kind;
		this.source = source;
		this.target = target;
	}
	
	/**
	 * Unlike the (kind, source, target) form, the first object goes to target and the second to
	 * source; acquireProcessLock passes the channel first, which is why releaseLock finds the
	 * FileLock in source.
	 */
	public CallbackDispatcher(Object obj, Object obj2, int i) {
		kind = i;
		target = obj;
		source = obj2;
	}
	
	
	/**
	 * Kind 12 gets two fresh AtomicInteger counters, one in target and one in source; any other
	 * kind gets an empty HashMap in source and leaves target null.
	 */
	public CallbackDispatcher(int i) {
		this.kind = i;
		if (i != 12) {
			source = new HashMap();
			return;
		}
		target = new AtomicInteger();
		source = new AtomicInteger();
	}
	
	/**
	 * Kind 2 keeps the handler in target, which postToHandler posts to, and the audio listener in
	 * source.
	 */
	public CallbackDispatcher(Handler callbackInfo, com.google.android.exoplayer2.audio.AudioRendererEventListener eventListener) {
		kind = 2;
		target = callbackInfo;
		source = eventListener;
	}
	
	/**
	 * Delegates to the single-argument constructor, which already sets kind 4; the int argument is
	 * ignored.
	 */
	public CallbackDispatcher(TimestampAdjuster timestampAdjuster, int i) {
		this(timestampAdjuster);
		kind = 4;
	}
	
	/**
	 * createConstructor looks up registered creators in this map by exact Type and then by raw
	 * Class, and uses the accessor to open no-arg constructors that are not accessible.
	 */
	public CallbackDispatcher(Map map) {
		this.kind = 15;
		target = ReflectionAccessor.ACCESSOR;
		this.source = map;
	}
	
	public CallbackDispatcher(TimestampAdjuster timestampAdjuster) {
		this.kind = 4;
		this.target = timestampAdjuster;
		this.source = new ParsableByteArray();
	}
	
	/**
	 * The 4-byte ParsableBitArray is the scratch reader for each program entry in parseTsPackets.
	 */
	public CallbackDispatcher(TsExtractor extractor) {
		this.kind = 5;
		this.source = extractor;
		this.target = new ParsableBitArray(new byte[4]);
	}
	
	/**
	 * Posts a PostRunnable built from this instance and the runnable to the kind 2 handler; with a
	 * null handler nothing is posted and the runnable never runs.
	 */
	public void postToHandler(Releasable runnable) {
		synchronized (runnable) {
		}
		final Handler handler = (Handler) target;
		if (handler != null) {
			handler.post(new PostRunnable(this, runnable, 0));
		}
	}
	
	/**
	 * Maps a child window index and period to the parent's: the index is shifted by the holder's
	 * firstWindowIndex (i = 2, firstWindowIndex = 5 gives 7). A null period id is passed through
	 * as null. A non-null one must share its windowSequenceNumber with one of the holder's active
	 * period ids, else null is returned and the caller drops the event.
	 */
	public Pair getWindowPair(int i, MediaPeriodId mediaPeriodId) {
		MediaPeriodId childPeriodId = null;
		if (mediaPeriodId != null) {
			ChildSource holder = (ChildSource) target;
			int index = 0;
			while (true) {
				if (index >= holder.activeMediaPeriodIds.size()) {
					childPeriodId = null;
					break;
				} else if (((MediaPeriodId) holder.activeMediaPeriodIds.get(index)).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
					Object uid = holder.uid;
					// The new period uid pairs the holder's uid with the child's own period uid,
					// so periods of different children stay distinct in the parent.
					childPeriodId = mediaPeriodId.copyWithPeriodUid(Pair.create(uid, mediaPeriodId.periodUid));
					break;
				} else {
					index++;
				}
			}
			if (childPeriodId == null) {
				return null;
			}
		}
		// The returned window index is i plus the index of the holder's first window.
		return Pair.create(Integer.valueOf(i + ((ChildSource) target).firstWindowIndex), childPeriodId);
	}
	
	/**
	 * Takes an exclusive lock on a file in the app's files directory, blocking in channel.lock()
	 * until no other process holds it. On an IOException, an Error or an
	 * OverlappingFileLockException the failure is logged, whatever was opened is released and
	 * closed, and null is returned, so callers must handle a null result.
	 */
	public static CallbackDispatcher acquireProcessLock(Context context) {
		FileChannel channel = null;
		FileLock lock = null;
		try {
			File file = new File(context.getFilesDir(), "generatefid.lock");
			RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
			channel = randomAccessFile.getChannel();
			lock = channel.lock();
			// Uses the (target, source, kind) constructor: channel lands in target and lock in
			// source, as releaseLock expects.
			return new CallbackDispatcher(channel, lock, 13);
		} catch (IOException | Error | OverlappingFileLockException e) {
			Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
			if (lock != null) {
				try {
					lock.release();
				} catch (IOException e3) {
				}
			}
			if (channel != null) {
				try {
					channel.close();
				} catch (IOException e4) {
				}
			}
			return null;
		}
	}
	@Override
	public void onMediaLoadCanceled(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
		// Each forwarding method here follows this path: remap through getWindowPair, drop the
		// event when it returns null, and post the listener call to the handler held by the
		// EventTarget in source.
		Pair windowPair = getWindowPair(i, mediaPeriodId);
		if (windowPair != null) {
			EventTarget events = (EventTarget) source;
			// Delivered on the player's event thread, as the mapped window and period.
			events.handler.post(() -> events.listener.onMediaLoadCanceled((Integer) windowPair.first, (MediaPeriodId) windowPair.second, loadEventInfo, mediaLoadData));
		}
	}
	@Override
	public void onMediaLoadCompleted(int i, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
		Pair windowPair = getWindowPair(i, mediaPeriodId);
		if (windowPair != null) {
			EventTarget events = (EventTarget) source;
			// Delivered on the player's event thread, as the mapped window and period.
			events.handler.post(() -> events.listener.onMediaLoadCompleted((Integer) windowPair.first, (MediaPeriodId) windowPair.second, mediaLoadData));
		}
	}
	@Override
	public void onMediaPeriodCreated(int i, MediaPeriodId mediaPeriodId) {
		Pair windowPair = getWindowPair(i, mediaPeriodId);
		if (windowPair != null) {
			EventTarget events = (EventTarget) source;
			// Delivered on the player's event thread, as the mapped window and period.
			events.handler.post(() -> events.listener.onMediaPeriodCreated((Integer) windowPair.first, (MediaPeriodId) windowPair.second));
		}
	}
	@Override
	public void onMediaPeriodReady(int i, MediaPeriodId mediaPeriodId) {
		Pair windowPair = getWindowPair(i, mediaPeriodId);
		if (windowPair != null) {
			EventTarget events = (EventTarget) source;
			// Delivered on the player's event thread, as the mapped window and period.
			events.handler.post(() -> events.listener.onMediaPeriodReady((Integer) windowPair.first, (MediaPeriodId) windowPair.second));
		}
	}
	@Override
	public void onReadingStarted(int i, MediaPeriodId mediaPeriodId, int i2) {
		Pair windowPair = getWindowPair(i, mediaPeriodId);
		if (windowPair != null) {
			EventTarget events = (EventTarget) source;
			// Delivered on the player's event thread, as the mapped window and period.
			events.handler.post(() -> events.listener.onReadingStarted((Integer) windowPair.first, (MediaPeriodId) windowPair.second, i2));
		}
	}
	@Override
	public void onRendererReady() {
	}
	@Override
	public void onUpstreamDiscarded(int i, MediaPeriodId mediaPeriodId) {
		Pair windowPair = getWindowPair(i, mediaPeriodId);
		if (windowPair != null) {
			EventTarget events = (EventTarget) source;
			// Delivered on the player's event thread, as the mapped window and period.
			events.handler.post(() -> events.listener.onUpstreamDiscarded((Integer) windowPair.first, (MediaPeriodId) windowPair.second));
		}
	}
	@Override
	public void onUpstreamEnd(int i, MediaPeriodId mediaPeriodId) {
		Pair windowPair = getWindowPair(i, mediaPeriodId);
		if (windowPair != null) {
			EventTarget events = (EventTarget) source;
			// Delivered on the player's event thread, as the mapped window and period.
			events.handler.post(() -> events.listener.onUpstreamEnd((Integer) windowPair.first, (MediaPeriodId) windowPair.second));
		}
	}
	@Override
	public void onUpstreamError(int i, MediaPeriodId mediaPeriodId, Exception exc) {
		Pair windowPair = getWindowPair(i, mediaPeriodId);
		if (windowPair != null) {
			EventTarget events = (EventTarget) source;
			// Delivered on the player's event thread, as the mapped window and period.
			events.handler.post(() -> events.listener.onUpstreamError((Integer) windowPair.first, (MediaPeriodId) windowPair.second, exc));
		}
	}
	@Override
	public void onUpstreamLoad(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
		Pair windowPair = getWindowPair(i, mediaPeriodId);
		if (windowPair != null) {
			EventTarget events = (EventTarget) source;
			// Delivered on the player's event thread, as the mapped window and period.
			events.handler.post(() -> events.listener.onUpstreamLoad((Integer) windowPair.first, (MediaPeriodId) windowPair.second, loadEventInfo, mediaLoadData));
		}
	}
	@Override
	public void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException exc, boolean z) {
		Pair windowPair = getWindowPair(windowIndex, mediaPeriodId);
		if (windowPair != null) {
			EventTarget events = (EventTarget) source;
			// Delivered on the player's event thread, as the mapped window and period.
			events.handler.post(() -> events.listener.onLoadError((Integer) windowPair.first, (MediaPeriodId) windowPair.second, loadEventInfo, mediaLoadData, exc, z));
		}
	}
	@Override
	public void onLoadStarted(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
		Pair windowPair = getWindowPair(i, mediaPeriodId);
		if (windowPair != null) {
			EventTarget events = (EventTarget) source;
			// Delivered on the player's event thread, as the mapped window and period.
			events.handler.post(() -> events.listener.onLoadStarted((Integer) windowPair.first, (MediaPeriodId) windowPair.second, loadEventInfo, mediaLoadData));
		}
	}
	
	/**
	 * Kind 14: builds a new instance with the no-arg constructor in target. A constructor that
	 * throws is reported as a RuntimeException whose cause is the exception it threw, unwrapped
	 * from InvocationTargetException.
	 */
	@Override
	public Object construct() {
		try {
			return ((Constructor) target).newInstance((Object[]) null);
		} catch (InstantiationException e) {
			throw new RuntimeException("Failed to invoke " + (Constructor) target + " with no args", e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException("Failed to invoke " + (Constructor) target + " with no args", e.getTargetException());
		} catch (IllegalAccessException e) {
			// createConstructor makes the constructor accessible before creating this instance, so
			// an access failure here is treated as impossible.
			throw new AssertionError(e);
		}
	}
	
	/**
	 * Ignores the finished task and returns whatever the Callable in target produces; an exception
	 * from call() fails the continuation.
	 */
	@Override
	public Object then(Task task) throws Exception {
		return ((Callable) target).call();
	}
	@Override
	public Task then(Object obj) {
		Boolean value = (Boolean) obj;
		// The controller keeps no crash reports (only the breadcrumb log), so whether they are to be
		// sent (true) or deleted (false), the worker has nothing left to do.
		return ((CrashlyticsController) source).backgroundWorker.submitTask(() -> com.google.android.gms.tasks.Tasks.forResult((Void) null));
	}
	/**
	 * Kind 15 shows the creator map's contents; other kinds use Object's default form.
	 */
	@Override
	public String toString() {
		switch (kind) {
			case 15:
				return ((Map) source).toString();
			default:
				return super.toString();
		}
	}
	/**
	 * Shows the failure text on the presenter's view, held in source, which must be a FailureView;
	 * nothing happens once the view is detached.
	 */
	@Override
	public void onFailure(String str) {
		if (((BasePresenter) source).isViewDetached()) {
			return;
		}
		((FailureView) (MessageCallback) ((BasePresenter) source).view).showFailure(str);
	}
	/**
	 * Kinds 16 and 18 to 26 each handle one response shape; any other kind falls to default, which
	 * parses obj as a JSON array of GameData. The response code i is forwarded only by kinds 24
	 * and 25 and is logged by kind 23 and default.
	 */
	@Override
	public void onSuccess(Object obj, int i) {
		switch (this.kind) {
			case 16: {
				String response = (String) obj;
				LogsAux.e("getUserADAllow response==" + response);
				// The empty and non-JSON checks set waitTime to 0 but do not return; the parse
				// below decides the final value: 0 when it yields null or the bean allows ads,
				// otherwise the bean's wait time, which is then handed to a non-null
				// AdAllowCallback.
				if (TextUtils.isEmpty(response)) {
					((RewardedAdManager) source).waitTime = 0;
				}
				if (!JsonUtils.isJson(response)) {
					((RewardedAdManager) source).waitTime = 0;
				}
				AdAllowBean adAllowBean = JsonUtils.parseObject(response, AdAllowBean.class);
				if (adAllowBean == null || adAllowBean.isAllow()) {
					((RewardedAdManager) source).waitTime = 0;
				} else {
					((RewardedAdManager) source).waitTime = adAllowBean.getWaitTime();
				}
				AdAllowCallback adAllowCallback = (AdAllowCallback) target;
				if (adAllowCallback != null) {
					adAllowCallback.onWaitTime(((RewardedAdManager) source).waitTime);
				}
				return;
			}
			case 18: {
				// The element type is spelled out as List<GameData> so fastjson binds each element
				// to GameData.
				ParameterizedTypeImpl listType = new ParameterizedTypeImpl(new Type[]{GameData.class}, null, List.class);
				List list = (List) JSON.parseObject(obj.toString(), listType);
				((ResultCallback) target).onResult(true, null, list, null);
				return;
			}
			case 19:
				// Non-JSON text is reported as a failure with no message; JSON text is parsed into
				// one FeatureDetailData.
				if (com.privilin.cloud.mobile.sdk.util.JsonUtils.isJson(obj.toString())) {
					((ResultCallback) target).onResult(true, null, com.privilin.cloud.mobile.sdk.util.JsonUtils.parseObject(obj.toString(), com.privilin.cloud.mobile.sdk.entity.FeatureDetailData.class), null);
					return;
				} else {
					((ResultCallback) target).onResult(false, null, null, null);
					return;
				}
			case 20:
				// A null body fails with a fixed message; anything else is parsed from its text
				// into a single GameData.
				if (obj == null) {
					((ResultCallback) target).onResult(false, "\u6570\u636e\u4e3a\u7a7a", null, null);
					return;
				} else {
					((ResultCallback) target).onResult(true, null, com.privilin.cloud.mobile.sdk.util.JsonUtils.parseObject(obj.toString(), com.privilin.cloud.mobile.sdk.entity.GameData.class), null);
					return;
				}
			case 21:
				// A null body returns without calling the listener at all, whereas non-JSON text
				// reports failure.
				if (obj == null) {
					return;
				}
				if (!com.privilin.cloud.mobile.sdk.util.JsonUtils.isJson(obj.toString())) {
					((ResultCallback) target).onResult(false, null, null, null);
					return;
				}
				com.privilin.cloud.mobile.sdk.entity.RemainTimeBean remainTimeBean = (com.privilin.cloud.mobile.sdk.entity.RemainTimeBean) com.alibaba.fastjson.JSON.parseObject(obj.toString(), com.privilin.cloud.mobile.sdk.entity.RemainTimeBean.class);
				ResultCallback resultListener = (ResultCallback) target;
				if (resultListener != null) {
					// The listener receives the raw response obj, not the parsed bean.
					resultListener.onResult(true, null, obj, null);
					return;
				}
				return;
			case 22:
				if (obj == null) {
					return;
				}
				if (!com.privilin.cloud.mobile.sdk.util.JsonUtils.isJson(obj.toString())) {
					((ResultCallback) target).onResult(false, null, null, null);
					return;
				}
				com.privilin.cloud.mobile.sdk.entity.RemainTimeBean remainTimeBean2 = (com.privilin.cloud.mobile.sdk.entity.RemainTimeBean) com.alibaba.fastjson.JSON.parseObject(obj.toString(), com.privilin.cloud.mobile.sdk.entity.RemainTimeBean.class);
				// Only the cached user's status and VIP flag are refreshed from the response; with
				// no cached user, success is still reported.
				UserBean userBean = UserCache.instance.getUserBean();
				if (userBean != null) {
					userBean.setUserStatus(remainTimeBean2.getUserStatus());
					userBean.setIsVip(remainTimeBean2.getIsVip());
					LogsAux.d("\u66f4\u65b0\u7528\u6237\u72b6\u6001\uff1a" + userBean);
				}
				ResultCallback resultListener2 = (ResultCallback) target;
				if (resultListener2 != null) {
					resultListener2.onResult(true, null, obj, null);
					return;
				}
				return;
			case 23: {
				LogsAux.d("JointGameModel", "createLianYunOrder:: onSuccess: data = " + obj + " , code = " + i);
				// The CountCallback's presenter receives the new order; with a null callback the
				// response is only logged.
				if (((CountCallback) target) == null) {
					return;
				}
				JSONObject parseObject = JSON.parseObject(obj.toString());
				CountCallback countCallback = (CountCallback) target;
				// The product id is read from the response's priceLevelId field and the order id
				// from orderId.
				String productId = parseObject.getString("priceLevelId");
				String orderId = parseObject.getString("orderId");
				LogsAux.i("onOrderCreated!!! orderId=" + orderId + ", productId = " + productId);
				BasePresenter presenter = countCallback.presenter;
				if (!presenter.isViewDetached()) {
					((OrderView) (MessageCallback) presenter.view).showOrderCreated(productId, orderId);
				}
				return;
			}
			case 24:
				String response = obj.toString();
				LogsAux.e(EventType.DRAW_INFO + "=" + response);
				// On success the response code i is passed as the listener's fourth argument;
				// non-JSON text fails with "json error".
				if (JsonUtils.isJson(response)) {
					((ResultCallback) target).onResult(true, null, (DrawInfoBean) JsonUtils.parseObject(response, DrawInfoBean.class), Integer.valueOf(i));
					return;
				}
				((ResultCallback) target).onResult(false, "json error", null, null);
				return;
			case 25:
				// Empty text fails with a resource message and the code i; otherwise the text is
				// parsed into a GameData list as in kind 18.
				if (TextUtils.isEmpty(obj.toString())) {
					((ResultCallback) target).onResult(false, ResUtils.getString(R.string.cuckoo_empty_data), null, Integer.valueOf(i));
					return;
				} else {
					ParameterizedTypeImpl gameListType = new ParameterizedTypeImpl(new Type[]{GameData.class}, null, List.class);
					List gameList = (List) JSON.parseObject(obj.toString(), gameListType);
					((ResultCallback) target).onResult(true, null, gameList, null);
					return;
				}
			// The response body is ignored; success is reported with a fixed message.
			case 26:
				((ResultCallback) target).onResult(true, "Upload Success", null, null);
				return;
			default:
				LogsAux.e("toSearch " + i + obj);
				((ResultCallback) target).onResult(true, null, JSON.parseArray(obj.toString(), GameData.class), null);
				return;
		}
	}
	/**
	 * The presenter in source and the GameData in target feed the view's showGameTip call,
	 * together with the game's x86 flag; nothing happens once the view is detached.
	 */
	@Override
	public void onFinish() {
		LogsAux.d("--channel-startGame-onTimeOver--");
		if (((BasePresenter) source).isViewDetached()) {
			return;
		}
		((GameLaunchView) (MessageCallback) ((BasePresenter) source).view).showGameTip(6, 1, ((GameData) target).getIsX86Game());
	}
	/**
	 * onCancel, onStart and onGamePlay forward to the presenter's GameLaunchView held in source,
	 * each doing nothing once the view is detached.
	 */
	@Override
	public void onCancel() {
		if (((BasePresenter) source).isViewDetached()) {
			return;
		}
		((GameLaunchView) (MessageCallback) ((BasePresenter) source).view).onGameCancel();
	}
	@Override
	public void onStart() {
		if (((BasePresenter) source).isViewDetached()) {
			return;
		}
		((GameLaunchView) (MessageCallback) ((BasePresenter) source).view).onGameStart();
	}
	@Override
	public void onGamePlay(GameData gameData, GamePlayBean gamePlayBean) {
		if (((BasePresenter) source).isViewDetached()) {
			return;
		}
		((GameLaunchView) (MessageCallback) ((BasePresenter) source).view).onGamePlay(gameData, gamePlayBean);
	}
	/**
	 * Releases the lock before closing its channel; if release throws, close is not reached, and
	 * either IOException is only logged.
	 */
	public void releaseLock() {
		try {
			((FileLock) source).release();
			((FileChannel) target).close();
		} catch (IOException e) {
			Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
		}
	}
	/**
	 * Scans the bytes ahead for pack headers, adjusting each pack timestamp with the
	 * TimestampAdjuster in target, to place targetTimestamp. Three outcomes are told apart by
	 * SeekResult's first argument: the first timestamp already lies past the target, a position
	 * near the target was found, or every timestamp seen lies before it.
	 */
	@Override
	public SeekResult findSeekPosition(ExtractorInput extractorInput, long targetTimestamp) throws IOException {
		long position = extractorInput.getPosition();
		// The window is at most 20000 bytes from the current position and shrinks near the end:
		// with 1500 bytes left, 1500 are peeked into the scratch buffer in source without
		// consuming the input.
		int min = (int) Math.min(20000L, extractorInput.getLength() - position);
		((ParsableByteArray) source).ensureCapacity(min);
		extractorInput.peekFully(((ParsableByteArray) source).data, 0, min);
		ParsableByteArray parsableByteArray = (ParsableByteArray) source;
		int lastPosition = -1;
		// Long.MIN_VALUE + 1 marks that no timestamp has been found yet.
		long lastTimestamp = -9223372036854775807L;
		int lastTimestampPosition = -1;
		while (parsableByteArray.bytesLeft() >= 4) {
			byte[] data = parsableByteArray.data;
			// 442 = 0x1BA, the pack start code
			if (PacketUtil.peekInt(parsableByteArray.position, data) != 442) {
				// Advances one byte at a time until the next pack start code is found.
				parsableByteArray.skipBytes(1);
				continue;
			}
			parsableByteArray.skipBytes(4);
			long readTimestamp = TimestampReader.readTimestamp(parsableByteArray);
			// A pack whose timestamp reads as unset is still skipped below but does not update
			// lastTimestamp.
			if (readTimestamp != -9223372036854775807L) {
				long adjustTimestamp = ((TimestampAdjuster) target).adjustTimestamp(readTimestamp);
				// A first timestamp already past the target is returned with the window start;
				// otherwise the seek goes back to the previous pack that carried a timestamp.
				if (adjustTimestamp > targetTimestamp) {
					return lastTimestamp == -9223372036854775807L ? new SeekResult(-1, adjustTimestamp, position)
							: new SeekResult(0, -9223372036854775807L, position + lastTimestampPosition);
				}
				// Within 100000 below the target counts as found: target 1,000,000 and adjusted
				// 950,000 give 1,050,000 > 1,000,000, so this pack's position is returned, while
				// 800,000 gives 900,000 and is only recorded.
				if (100000L + adjustTimestamp > targetTimestamp) {
					long seekPosition = position + parsableByteArray.position;
					return new SeekResult(0, -9223372036854775807L, seekPosition);
				}
				lastTimestampPosition = parsableByteArray.position;
				lastTimestamp = adjustTimestamp;
			}
			// Skipping to limit empties the buffer, which ends the outer scan; each truncated case
			// below does this.
			int limit = parsableByteArray.limit;
			skipPack:
			{
				// The rest of the pack header needs ten bytes: nine are skipped, and the low three
				// bits of the tenth give 0 to 7 stuffing bytes to skip.
				if (parsableByteArray.bytesLeft() < 10) {
					parsableByteArray.skipBytes(limit - parsableByteArray.position);
				} else {
					parsableByteArray.skipBytes(9);
					int stuffingLength = parsableByteArray.readUnsignedByte() & 7;
					if (parsableByteArray.bytesLeft() < stuffingLength) {
						parsableByteArray.skipBytes(limit - parsableByteArray.position);
					} else {
						parsableByteArray.skipBytes(stuffingLength);
						if (parsableByteArray.bytesLeft() >= 4) {
							byte[] headerData = parsableByteArray.data;
							// 443 = 0x1BB, the system header start code
							if (PacketUtil.peekInt(parsableByteArray.position, headerData) == 443) {
								parsableByteArray.skipBytes(4);
								// An optional system header carries a 16-bit length; if it runs
								// past the window, the scan ends through break skipPack.
								int headerLength = parsableByteArray.readUnsignedShort();
								if (parsableByteArray.bytesLeft() < headerLength) {
									parsableByteArray.skipBytes(limit - parsableByteArray.position);
									break skipPack;
								}
								parsableByteArray.skipBytes(headerLength);
							}
							// Skip the PES packets that follow, up to the next pack or end code
							while (parsableByteArray.bytesLeft() >= 4) {
								byte[] packetData = parsableByteArray.data;
								int startCode = PacketUtil.peekInt(parsableByteArray.position, packetData);
								// Stops at the next pack start code, at 441, or at any four bytes
								// whose top 24 bits are not the 00 00 01 start-code prefix.
								if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
									break;
								}
								parsableByteArray.skipBytes(4);
								if (parsableByteArray.bytesLeft() < 2) {
									parsableByteArray.skipBytes(limit - parsableByteArray.position);
									break;
								}
								int packetLength = parsableByteArray.readUnsignedShort();
								// Clamped to bytesLeft so a packet length running past the window
								// just ends at the window's end.
								parsableByteArray.skipBytes(Math.min(parsableByteArray.bytesLeft(), packetLength));
							}
						} else {
							parsableByteArray.skipBytes(limit - parsableByteArray.position);
						}
					}
				}
			}
			// Marks the end of this pack; the final result uses it when every timestamp lies
			// before the target.
			lastPosition = parsableByteArray.position;
		}
		// Returns the position after the last pack with its timestamp, or SeekResult.NONE if no
		// timestamp was found in the window.
		return lastTimestamp != -9223372036854775807L ? new SeekResult(-2, lastTimestamp, position + lastPosition) : SeekResult.NONE;
	}
	@Override
	public void onTracksChanged(TimestampAdjuster timestampAdjuster, TrackSelectionArray trackSelectionArray, TrackSet trackSet) {
	}
	/**
	 * Logs the message only when verbose logging is enabled for the "FirebaseCrashlytics" tag,
	 * then routes the event to one of two receivers.
	 */
	public void onAnalyticsEvent(int i, Bundle bundle) {
		String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s",
				Integer.valueOf(i), bundle);
		if (Log.isLoggable("FirebaseCrashlytics", 2)) {
			Log.v("FirebaseCrashlytics", message, null);
		}
		// A bundle with no "name" string is dropped; a missing "params" bundle becomes an empty
		// one.
		String name = bundle.getString("name");
		if (name != null) {
			Bundle params = bundle.getBundle("params");
			if (params == null) {
				params = new Bundle();
			}
			AnalyticsEventReceiver receiver;
			// An "_o" value of "clx" sends the event to the receiver in target; any other value,
			// including none, to the one in source; a null receiver drops it.
			if ("clx".equals(params.getString("_o"))) {
				receiver = (AnalyticsEventReceiver) target;
			} else {
				receiver = (AnalyticsEventReceiver) source;
			}
			if (receiver != null) {
				receiver.onEvent(params, name);
			}
		}
	}
	/**
	 * Reports the error to the same listener onSuccess uses for this kind. Kinds 21 to 24 skip a
	 * null listener; the others call it unchecked, and kind 16 answers with a wait time of 0.
	 */
	@Override
	public void onError(Exception exception) {
		switch (kind) {
			case 16:
				LogsAux.d("Rewarded:: getUserADAllow:onError  has Exception  = " + exception);
				((AdAllowCallback) target).onWaitTime(0);
				return;
			case 18:
				((ResultCallback) target).onResult(false, exception.getMessage(), null, exception);
				return;
			case 19:
				((ResultCallback) target).onResult(false, exception.getMessage(), null, exception);
				return;
			case 20:
				((ResultCallback) target).onResult(false, exception.getMessage(), null, exception);
				return;
			case 21:
				ResultCallback resultListener = (ResultCallback) target;
				if (resultListener == null) {
					return;
				}
				// fillInStackTrace overwrites the exception's recorded stack with the current one
				// and returns the same exception, which is what the listener receives.
				resultListener.onResult(false, null, null, exception.fillInStackTrace());
				return;
			case 22:
				ResultCallback resultListener2 = (ResultCallback) target;
				if (resultListener2 == null) {
					return;
				}
				resultListener2.onResult(false, null, null, exception.fillInStackTrace());
				return;
			case 23: {
				CountCallback countCallback = (CountCallback) target;
				if (countCallback == null) {
					return;
				}
				String message = exception.getMessage();
				BasePresenter presenter = countCallback.presenter;
				if (!presenter.isViewDetached()) {
					((OrderView) (MessageCallback) presenter.view).showOrderError(message);
				}
				return;
			}
			case 24:
				ResultCallback resultListener3 = (ResultCallback) target;
				if (resultListener3 == null) {
					return;
				}
				resultListener3.onResult(false, null, null, exception.fillInStackTrace());
				return;
			case 25:
				((ResultCallback) target).onResult(false, exception.getMessage(), null, exception);
				return;
			case 26:
				LogsAux.d("getHomeBannerList--onError--" + exception.toString());
				((ResultCallback) target).onResult(false, exception.getMessage(), null, exception);
				return;
			default:
				LogsAux.d("--onError--" + exception.toString());
				((ResultCallback) target).onResult(false, exception.getMessage(), null, exception);
				return;
		}
	}
	/**
	 * Same routing as onError, with the server message instead of an exception; the code i is
	 * forwarded only by kinds 18 and 25.
	 */
	@Override
	public void onFailure(int i, String str) {
		switch (kind) {
			case 16:
				LogsAux.d("Rewarded:: getUserADAllow:onFailure  code = " + i + " , failure = " + str);
				((AdAllowCallback) target).onWaitTime(0);
				return;
			case 18:
				((ResultCallback) target).onResult(false, str, null, Integer.valueOf(i));
				return;
			case 19:
				// Code 50016 turns into an empty message; any other code forwards the server's
				// text.
				if (i == 50016) {
					((ResultCallback) target).onResult(false, "", null, null);
					return;
				} else {
					((ResultCallback) target).onResult(false, str, null, null);
					return;
				}
			case 20:
				((ResultCallback) target).onResult(false, str, null, null);
				return;
			case 21:
				ResultCallback resultListener = (ResultCallback) target;
				if (resultListener == null) {
					return;
				}
				resultListener.onResult(false, str, null, null);
				return;
			case 22:
				ResultCallback resultListener2 = (ResultCallback) target;
				if (resultListener2 == null) {
					return;
				}
				resultListener2.onResult(false, str, null, null);
				return;
			case 23: {
				CountCallback countCallback = (CountCallback) target;
				if (countCallback == null) {
					return;
				}
				BasePresenter presenter = countCallback.presenter;
				if (!presenter.isViewDetached()) {
					((OrderView) (MessageCallback) presenter.view).showOrderError(str);
				}
				return;
			}
			case 24:
				ResultCallback resultListener3 = (ResultCallback) target;
				if (resultListener3 == null) {
					return;
				}
				resultListener3.onResult(false, str, null, null);
				return;
			case 25:
				((ResultCallback) target).onResult(false, str, null, Integer.valueOf(i));
				return;
			case 26:
				DebugLog.log("getHomeBannerList failure", str);
				((ResultCallback) target).onResult(false, str, null, null);
				return;
			default:
				((ResultCallback) target).onResult(false, str, null, null);
				return;
		}
	}
	/**
	 * Handles a login result whose data is a UserBean or null. A pending loginCallback on the
	 * CuckooImpl in source is called once and then cleared, while the listener in target is called
	 * on every result; a null user gives four empty strings.
	 */
	@Override
	public void onResult(boolean z, String str, Object obj, Object obj2) {
		UserBean userBean = (UserBean) obj;
		if (userBean != null) {
			LogsAux.d("login data== " + userBean);
		}
		OrderVerifyListener orderVerifyListener = (OrderVerifyListener) ((CuckooImpl) source).loginCallback;
		if (orderVerifyListener != null) {
			if (userBean != null) {
				orderVerifyListener.onUserLogin(userBean.getAccount(), userBean.getToken(), userBean.getNick(), userBean.getAvatarUrl());
			} else {
				orderVerifyListener.onUserLogin("", "", "", "");
			}
			((CuckooImpl) source).loginCallback = null;
		}
		OrderVerifyListener orderVerifyListener2 = (OrderVerifyListener) target;
		if (orderVerifyListener2 != null) {
			if (userBean != null) {
				orderVerifyListener2.onUserLogin(userBean.getAccount(), userBean.getToken(), userBean.getNick(), userBean.getAvatarUrl());
			} else {
				orderVerifyListener2.onUserLogin("", "", "", "");
			}
		}
		// The event is posted whether or not login succeeded, carrying the user or null.
		CEventBus.getDefault().post(new BaseEvent(4096, userBean));
		// Only a successful result with a user triggers the config fetch and the draw-info
		// request, and reports when ads are off globally or for this user.
		if (z && userBean != null) {
			((CuckooImpl) source).fetchConfig();
			final CuckooImpl cuckooImpl = (CuckooImpl) source;
			TaggedHolder instance = TaggedHolder.getInstance();
			instance.postJson(EventType.DRAW_INFO, null, new ActionCallback(
					cuckooImpl,
					13), 0);
			if (!ADConstants.isShowAD() || !userBean.isShowRewardedAd()) {
				ReportUtil.reportEventWithExtras(5013, "This User do not display ad");
			}
		}
	}
	/**
	 * Logs the login with the token masked, never its value. A user type of 0 reports a resource
	 * failure message to a non-null LoadCallback in target; any other type calls onComplete on
	 * target without a null check.
	 */
	@Override
	public void onUserLogin(String userId, String token, String nick, String avatar) {
		LogsAux.e("--StartOrderModel onUserLogin--," + "userId=" + userId + ",token=" + (TextUtils.isEmpty(token) ? "" : "***") + ",nick=" + nick + ",avatar=" + avatar);
		if (UserCache.instance.getUserType() == 0) {
			LoadCallback unbindListener = (LoadCallback) target;
			if (unbindListener != null) {
				unbindListener.onFailure(ResUtils.getString(R.string.cuckoo_veltefen_phone_failure));
				return;
			}
			return;
		}
		((LoadCallback) target).onComplete();
	}
	/**
	 * Points the kind 4 scratch buffer at the shared empty array with length 0, so it no longer
	 * holds bytes peeked by findSeekPosition; getClass() fails fast if source is null.
	 */
	@Override
	public void resetBuffer() {
		ParsableByteArray parsableByteArray = (ParsableByteArray) source;
		byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
		parsableByteArray.getClass();
		parsableByteArray.reset(emptyBytes, emptyBytes.length);
	}
	/**
	 * Reads one program table section and registers a reader for each entry's 13-bit id on the
	 * TsExtractor in source. The section is used only when its first byte is 0 and the top bit of
	 * the second byte is set; the next six header bytes are skipped.
	 */
	@Override
	public void parseTsPackets(ParsableByteArray parsableByteArray) {
		if (parsableByteArray.readUnsignedByte() == 0 && (parsableByteArray.readUnsignedByte() & 128) != 0) {
			parsableByteArray.skipBytes(6);
			// Each entry is four bytes; a fractional remainder is ignored, e.g. 14 bytes left
			// gives 3 entries.
			int bytesLeft = parsableByteArray.bytesLeft() / 4;
			for (int i = 0; i < bytesLeft; i++) {
				ParsableBitArray bitReader = (ParsableBitArray) target;
				parsableByteArray.readBytes(bitReader.data, 0, 4);
				// Each entry is copied into the 4-byte bit reader in target and read from bit 0: a
				// 16-bit number, three skipped bits, then the 13-bit id.
				bitReader.setPosition(0);
				int readBits = ((ParsableBitArray) target).readBits(16);
				((ParsableBitArray) target).skipBits(3);
				// An entry whose 16-bit number is 0 registers nothing; its id bits are just
				// skipped.
				if (readBits == 0) {
					((ParsableBitArray) target).skipBits(13);
				} else {
					int readBits2 = ((ParsableBitArray) target).readBits(13);
					// An id that already has a reader keeps it, so repeated entries neither
					// replace readers nor raise trackCount.
					if (((TsExtractor) source).payloadReaders.get(readBits2) == null) {
						TsExtractor extractor = (TsExtractor) source;
						PmtReader pmtReader = new PmtReader(extractor, readBits2);
						((TsExtractor) source).payloadReaders.put(readBits2, new PesReader(pmtReader));
						((TsExtractor) source).trackCount++;
					}
				}
			}
			TsExtractor extractor2 = (TsExtractor) source;
			// Drops the entry at key 0 from payloadReaders after all entries are registered.
			extractor2.payloadReaders.remove(0);
		}
	}
	/**
	 * Picks how to create an instance of the type. A creator registered for the type or its raw
	 * class is used first. Otherwise a no-arg constructor is tried and made accessible if needed.
	 * Without one, the choice falls to default Collection and Map factories,
	 * and last to AppCallbackHandler.
	 */
	public ObjectConstructor createConstructor(TypeToken typeToken) {
		Type type = typeToken.getType();
		// An exact Type match wins first, e.g. a creator registered for List<String>; failing that
		// the raw class, List.class, is tried.
		InstanceCreator typeCreator = (InstanceCreator) ((Map) source).get(type);
		if (typeCreator != null) {
			return () -> typeCreator.createInstance(type);
		}
		Class<?> cls = typeToken.getRawType();
		InstanceCreator rawTypeCreator = (InstanceCreator) ((Map) source).get(cls);
		if (rawTypeCreator != null) {
			return () -> rawTypeCreator.createInstance(type);
		}
		CallbackDispatcher defaultConstructor = null;
		try {
			// Asks for the declared no-arg constructor; when the class has none,
			// NoSuchMethodException is swallowed and the fallbacks below are used.
			Constructor<?> declaredConstructor = cls.getDeclaredConstructor((Class[]) null);
			if (!declaredConstructor.isAccessible()) {
				((ReflectionAccessor) target).makeAccessible(declaredConstructor);
			}
			// A kind 14 instance keeps this in source and the constructor in target, and
			// construct() calls it.
			defaultConstructor = new CallbackDispatcher(14, this, declaredConstructor);
		} catch (NoSuchMethodException e) {
		}
		if (defaultConstructor != null) {
			return defaultConstructor;
		}
		ObjectConstructor cos = null;
		// Order matters because the checks use isAssignableFrom: SortedSet is tested before Set
		// and ConcurrentNavigableMap before ConcurrentMap, so the narrower interface gets its own
		// factory.
		if (Collection.class.isAssignableFrom(cls)) {
			if (SortedSet.class.isAssignableFrom(cls)) {
				cos = new kotlin.coroutines.p_2(1);
			} else if (EnumSet.class.isAssignableFrom(cls)) {
				cos = new EnumSetFactory(21, this, type);
			} else if (Set.class.isAssignableFrom(cls)) {
				cos = new BoundedQueue(1);
			} else if (Queue.class.isAssignableFrom(cls)) {
				cos = new androidx.work.v_2(1);
			} else {
				cos = new CollectionFactory(1);
			}
		} else if (Map.class.isAssignableFrom(cls)) {
			if (ConcurrentNavigableMap.class.isAssignableFrom(cls)) {
				cos = new kotlin.coroutines.p_2(2);
			} else if (ConcurrentMap.class.isAssignableFrom(cls)) {
				cos = new kotlin.coroutines.p_2(0);
			} else if (SortedMap.class.isAssignableFrom(cls)) {
				cos = new BoundedQueue(0);
			} else {
				// A plain Map typed with a non-String key gets a different factory; String keys,
				// and raw Map types with no type arguments, get CollectionFactory(0).
				if (type instanceof ParameterizedType) {
					Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
					keyType.getClass();
					Type canonicalKeyType = $Gson$Types.canonicalize(keyType);
					Class<?> rawKeyType = $Gson$Types.getRawType(canonicalKeyType);
					canonicalKeyType.hashCode();
					if (!String.class.isAssignableFrom(rawKeyType)) {
						cos = new androidx.work.v_2(0);
					}
				}
				if (cos == null) {
					cos = new CollectionFactory(0);
				}
			}
		}
		if (cos != null) {
			return cos;
		}
		// Used when no creator, no-arg constructor or collection factory fits; it receives this,
		// the raw class and the full type.
		return new AppCallbackHandler(this, cls, type);
	}
}
