/*
 * Keeps a process-wide queue of statistics events whose upload failed and resends them in batches
 * on a timer. addEvents drains a caller's queue through addEvent. addEvent keeps only IDs that
 * CountlyUtil marks as cacheable and writes each kept event to disk. For overwrite-type IDs equal
 * to the previous event's ID, it first drops that previous event from the queue and from disk.
 * startResend schedules a task that, after one second and then every five seconds, moves the whole
 * queue into one batch and posts it through CountlyUtil.httpCountly.
 */
package com.privilin.hmcp.countly;

import android.text.TextUtils;

import com.davemorrissey.labs.subscaleview.a_2;
import com.privilin.hmcp.utils.LogUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 描述：发送统计失败事件管理类
 * FileName: CountlyResendFailEventsManager
 *
 */
public class CountlyResendFailEventsManager {

    private final String TAG = getClass().getSimpleName();

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private volatile static CountlyResendFailEventsManager reSendFailEventManager;
    private ConcurrentLinkedQueue<Map> eventQueue =
            new ConcurrentLinkedQueue<Map>(); // 事件队列
    private Map mLastEvent; // 最后一条事件记录

    private final int DELAY_TIME = 1000;
    private final int PERIOD_TIME = 5 * 1000;

    private Timer mResendTimer;
    private SendFailEventTimerTask mSendFailEventTimerTask;

    private CountlyResendFailEventsManager() {
    }

    /**
     * The unlocked null check skips the lock once the instance exists; the second check inside the
     * lock stops two threads from each creating one.
     */
    public static CountlyResendFailEventsManager getInstance() {
        if (reSendFailEventManager == null) {
            synchronized (CountlyResendFailEventsManager.class) {
                if (reSendFailEventManager == null) {
                    reSendFailEventManager = new CountlyResendFailEventsManager();
                }
            }
        }
        return reSendFailEventManager;
    }

    /**
     * True when the ID is non-empty, is an overwrite event, and equals the eventID of the last
     * added event; e.g. two overwrite events with the same ID in a row make the second replace the
     * first.
     */
    private boolean needOverWritten(String eventID) {

        if (TextUtils.isEmpty(eventID)) {
            return false;
        }

        boolean needOverwritten = false;
        if (mLastEvent != null) {

            String lastEventID = (String) mLastEvent.get("eventID");
            if (CountlyUtil.isOverWrittenEvent(eventID)) {

                if (eventID.equals(lastEventID)) {
                    needOverwritten = true;
                }
            }
        }

        return needOverwritten;
    }

    /**
     * The disk delete runs even when the queue is empty, e.g. after the last event was already
     * taken into a sent batch.
     */
    private void removeLastEvent() {

        if (eventQueue != null && !eventQueue.isEmpty()) {
            eventQueue.remove(mLastEvent); // 移除掉当前的事件
        }

        CountlyUtil.deleteDiskCacheEvent(mLastEvent);
    }

    /**
     * 添加事件到队列
     */
    private void addEvent(Map<String, Object> eventMap) {

        if (eventMap == null) {
            return;
        }

        // Both values are cast to String, so a non-String eventID or timeStamp throws
        // ClassCastException.
        String eventID  = (String) eventMap.get("eventID");
        String timeStamp = (String)eventMap.get("timeStamp");

        if (TextUtils.isEmpty(eventID)) {
            return;
        }

        // Events whose ID is not cacheable are dropped without a log.
        if (CountlyUtil.isCacheEvent(eventID)) {
            // 需要覆盖事件
            if (needOverWritten(eventID)) {
                removeLastEvent();
                a_2.D("OverWritten last event, eventID=", eventID, TAG);
            }

            CountlyUtil.recordToDisk(eventID, timeStamp,eventMap);
            eventQueue.add(eventMap);
            // Remembered so that a following overwrite event with the same ID can find and replace
            // this one.
            this.mLastEvent = eventMap; // 后面需要
            LogUtils.d(TAG, "addEvent()  eventQueue count :" + eventQueue.size() + " eventID" + mLastEvent.get("eventID"));
        }
    }


    /**
     * 发送未成功的事件
     *
     */
    private void sendFailEvents() {

        try {

            if (CountlyUtil.httpCountly == null || eventQueue == null  || eventQueue.size() <= 0) {
                LogUtils.d(TAG,"not need send eventQueue :" + eventQueue);
                return;
            }

            // The queued events are sent as one batch from a copy. The copied events are removed
            // from the queue before the post.
            ConcurrentLinkedQueue<Map> failEvents = new ConcurrentLinkedQueue<Map>();
            failEvents.addAll(eventQueue);
            LogUtils.d(TAG,"failEvents count :" + failEvents.size());

            for (Map sentEvent : failEvents) {
                // Removing by element rather than clearing keeps any event added during the copy
                // queued for the next run.
                eventQueue.remove(sentEvent); // 清空发送的队列
            }

            // Nothing in this method puts the batch back if the post fails.
            CountlyUtil.httpCountly.postEventData("HMCPAndroidEvent",
                    failEvents, failEvents.size(), true);

        }catch (Exception e){
            LogUtils.e(TAG,e.getMessage());
        }
    }

    /**
     * Consumes the caller's queue, which is empty afterwards; null entries are skipped.
     */
    public void addEvents(ConcurrentLinkedQueue<Map> failEvents) {

        while (!failEvents.isEmpty()) {
            Map eventMap = failEvents.poll();
            if (eventMap == null) {
                continue;
            }

            addEvent(eventMap);
        }
    }


    public class SendFailEventTimerTask extends TimerTask{

        private SendFailEventTimerTask() {
        }

        @Override
        public void run() {

            // Catching here keeps exceptions inside run, because an uncaught one would end the
            // Timer thread and every later resend.
            try{

                sendFailEvents();

            }catch (Exception e){

                LogUtils.e(TAG, e.getMessage());
            }
        }
    }


    /**
     * 开始重发定时器
     *
     */
    public void startResend() {

        LogUtils.d(TAG,"startResend()" );

        // A cancelled TimerTask cannot be scheduled again, and stopResend clears the task field,
        // so the check below always builds a fresh task.
        stopResend();

        mResendTimer = new Timer();
        if(mSendFailEventTimerTask == null){
            mSendFailEventTimerTask = new SendFailEventTimerTask();
        }

        // schedule with a period is fixed-delay: each run starts 5000 ms after the previous one
        // started, with the first run at 1000 ms.
        mResendTimer.schedule(mSendFailEventTimerTask,DELAY_TIME,PERIOD_TIME);
    }

    /**
     * 停止重发
     *
     */
    public void stopResend() {

        if(mResendTimer != null){
            // Cancelling discards the scheduled runs; a run already in progress still finishes.
            mResendTimer.cancel();
            mResendTimer = null;
        }

        if(mSendFailEventTimerTask != null){
            mSendFailEventTimerTask.cancel();
            mSendFailEventTimerTask = null;
        }
    }



}
