/*
 * Handles microphone control text that arrives on a data channel. onText first lets HmDCDevice
 * process the text. Only when the transport type set through setVdTransportType is
 * RTC_MEDIA_CHANNEL does it parse the text as JSON and act on the integer cmd. A cmd of 1 starts
 * recording at once if audio permission is held, or else asks for permission; a cmd of 2 stops
 * recording. The result of a permission request comes back through the static
 * onAudioPermissionResult, which starts recording only when permission was granted.
 */
package org.webrtc.haima;

import org.hmwebrtc.DataChannel;
import org.hmwebrtc.Logging;
import org.json.JSONObject;
import org.webrtc.haima.audio.HmAudioManager;
import org.webrtc.haima.countly.RtcCountlyUtil;
import org.webrtc.haima.enums.VirtualDeviceTransportType;

public class HmDCMicrophone extends HmDCDevice {
  private static final String TAG = "HmDCMicrophone";

  /**
   * Starts as UNKNOWN, so until setVdTransportType is called, every incoming text is logged and no
   * command runs.
   */
  private VirtualDeviceTransportType mVdTransportType = VirtualDeviceTransportType.UNKNOWN;

  public void setVdTransportType(VirtualDeviceTransportType vdTransportType) {
    mVdTransportType = vdTransportType;
  }

  public HmDCMicrophone(DataChannel dc) {
    super(dc);
    // mDeviceName is inherited from HmDCDevice, and the event is recorded once for each instance
    // created.
    RtcCountlyUtil.recordEvent(13455, mDeviceName);
  }

  public static void onAudioPermissionResult(boolean canRecord) {
    handleAudioPermissionResult(canRecord);
  }

  private static void handleAudioPermissionResult(boolean canRecord) {
    if (canRecord) {
      Logging.d(TAG, "audio record permission GRANTED");
      HmAudioManager.getInstance().startRecord();
    } else {
      Logging.d(TAG, "audio record peremission NOT_GRANTED");
    }
  }

  private static final int CMD_OPEN = 1;
  private static final int CMD_CLOSE = 2;
  private static final String CMD = "cmd";

  @Override
  public boolean onText(String text) {
    super.onText(text);
    try {
      Logging.d(TAG, "remote text: " + text);
      if (mVdTransportType == VirtualDeviceTransportType.RTC_MEDIA_CHANNEL) {
        JSONObject obj = new JSONObject(text);
        // optInt yields 0 when cmd is missing or cannot be read as a number, which is why case 0
        // means there is no command.
        int cmd = obj.optInt(CMD);
        Logging.d(TAG, "remote cmd: " + cmd);
        switch (cmd) {
          case 0:
            // 没有 cmd 字段时不处理
            break;
          case CMD_OPEN:
            Logging.d(TAG, "cmd: " + cmd + " remote request open microphone.");
            if (HmCameraWrapper.getInstance().checkAudioRecordPermission()) {
              Logging.d(TAG, "cmd: " + cmd + " has audio record permission.");
              HmAudioManager.getInstance().startRecord();
            } else {
              Logging.d(TAG, "cmd: " + cmd + " request audio record permission.");
              HmCameraWrapper.getInstance().requestAudioRecordPermission(new MicrophonePermissionCallback());
            }
            break;
          case CMD_CLOSE:
            Logging.d(TAG, "cmd: " + cmd + " remote request close microphone.");
            HmAudioManager.getInstance().stopRecord();
            break;
          default:
            Logging.e(TAG, "Unknown microphone cmd: " + cmd);
        }
      } else {
        Logging.d(TAG, "Microphone transport type is " + mVdTransportType + ", rtc media channel is not available.");
      }
      // Returns true whether or not a command was acted on; only an exception from parsing or from
      // the calls above returns false.
      return true;
    } catch (Exception e) {
      Logging.e(TAG, "Parse signal message error: ", e);
      return false;
    }
  }
}
