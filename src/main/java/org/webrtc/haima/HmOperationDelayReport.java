/*
 * Collects operation latencies and reports their average on a timer. addOperationDelay turns an
 * elapsedRealtime timestamp into a delay and keeps at most the ten newest delays in a list guarded
 * by the list's own monitor. startReport schedules a task that, each period, averages and clears
 * that list, caps and salts the average, then hands it to the registered IOperationDelayEvent and
 * to the adapter's frame delay info. stopReport cancels the timer and empties the list, and a
 * later startReport creates a fresh timer.
 */
package org.webrtc.haima;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.hmwebrtc.Logging;

// 收集业务耗时，并定时回调最近数据的平均业务耗时
public class HmOperationDelayReport {

  private final static String TAG = "HmOperationDelayReport";
  private final static int REPORT_INTERVAL_MS_MIN = 100;
  private boolean debugLog = false;

  // 业务耗时事件
  private IOperationDelayEvent operationDelayEvent;
  // 业务耗时数据(ms,elapsedRealtime)
  private List<Long> operationDelayList = new ArrayList<>();

  private Timer reportTimer;
  private final static int DELAY_LIST_MAX_LENGTH = 10;

  public HmOperationDelayReport() {
    reportTimer = new Timer();
  }

  private void outputDebugLog(String log) {
    if (debugLog) {
      Logging.d(TAG, log);
    }
  }

  public void addOperationDelay(long inputTime) {

    // inputTime must come from SystemClock.elapsedRealtime. For example, an input at 5000 ms read
    // at 5040 ms gives a delay of 40 ms.
    long delay = SystemClock.elapsedRealtime() - inputTime;
    outputDebugLog("addOperationDelay - inputTime:" + inputTime + "ms, delay:" + delay + "ms");

    // 时间小于等于 0， 不进行记录
    if (delay <= 0) {
      return;
    }

    synchronized (operationDelayList) {
      operationDelayList.add(delay);

      if (operationDelayList.size() > DELAY_LIST_MAX_LENGTH) {
        // Removing index 0 drops the oldest sample, so the list is a sliding window of the ten
        // newest delays.
        operationDelayList.remove(0);
        outputDebugLog("operation delay list size > 10, remove the first data");
      }
    }
  }

  public void setOperationDelayEvent(IOperationDelayEvent event) {
    Logging.i(TAG, "setOperationDelayEvent" + (event != null ? "." : ":null."));
    operationDelayEvent = event;
  }

  /**
   * 开启业务效果上报，间隔一定时间，调用一次 IOperationDelayEvent 获取平均业务耗时
   * 计算平均业务耗时方法为：取最近10个数据的业务耗时，并计算平均值。
   * @param delayMsInterval   检测数据上传的时间间隔(ms)
   * @param debugLog   是否输出 Debug 日志，默认 false.
   * @param maxDelay  业务耗时最大值(ms)，如果超过此值则忽略本次。
   * @param delaySalt  业务耗时附加值(ms)，平均业务耗时大于 0 且相加之和大于 0 时才会加上。
   */
  public void startReport(int delayMsInterval, boolean debugLog, final long maxDelay, final long delaySalt, final HmRtcAdapterImpl adapter) {
    Logging.i(TAG, "StartReport - interval:" + delayMsInterval + "ms, debugLog:" + debugLog + ", maxDelay:" + maxDelay + "ms, salt:" + delaySalt);
    // Intervals under 100 ms are rejected before the debug flag or the timer is touched.
    if (delayMsInterval < REPORT_INTERVAL_MS_MIN) {
      Logging.e(TAG, "StartReport - interval < 100ms, stop.");
      return;
    }

    this.debugLog = debugLog;
    try {
      if (reportTimer == null) {
        reportTimer = new Timer();
      }
      // The initial delay of 0 fires the first report at once. Calling startReport again without
      // stopReport adds a second task to the same timer.
      reportTimer.schedule(new TimerTask() {
        @Override
        public void run() {
          long avgDelay = 0;
          // 重新计算业务耗时score
          synchronized (operationDelayList) {
            if (!operationDelayList.isEmpty()) {
              long sumDelay = 0;
              for (int i = 0; i < operationDelayList.size(); i++) {
                sumDelay += operationDelayList.get(i);
              }
              // Integer division truncates: samples 10, 11 and 12 average to 11, while 10 and 11
              // give 10.
              avgDelay = sumDelay / operationDelayList.size();

              operationDelayList.clear();
            }
          }

          // 如果业务耗时超过最大值，则忽略本次
          // 如果大于0，且与附加值之和大于0，则计算业务耗时与附加值之和
          if (avgDelay > maxDelay) {
            outputDebugLog("delay(" + avgDelay + ") > maxDelay(" + maxDelay + ")");
            avgDelay = 0;
          }

          // An empty window or a capped average stays 0. A negative salt is applied only when the
          // sum stays positive: an average of 30 with a salt of -50 stays 30, and with a salt of
          // -10 it becomes 20.
          if (avgDelay > 0 && avgDelay + delaySalt > 0) {
            avgDelay += delaySalt;
          }

          try {
            // With no event registered, nothing is reported and the adapter is not updated,
            // although the window has already been cleared.
            if (operationDelayEvent != null) {
              operationDelayEvent.onOperationDelayCallback(avgDelay);
              if (adapter != null) {
                adapter.getFrameDelayInfo().setOperationDelayMs(avgDelay);
              }
              outputDebugLog("operation delay:" + avgDelay + "ms.");
            }
          } catch (Exception e) {
            Logging.e(TAG, "operationDelayEvent - failed", e);
          }
        }
      }, 0, delayMsInterval);
    } catch (Exception e) {

      Logging.e(TAG, "StartReport - failed to start report timer", e);
    }
  }

  public void stopReport() {
    Logging.i(TAG, "stopReport");
    if (reportTimer != null) {
      reportTimer.cancel();
      reportTimer = null;
    }

    synchronized (operationDelayList) {
      operationDelayList.clear();
    }
  }

}
