/*
 * Forwards log uploads over a data channel device. upload passes a non-empty payload to the held
 * HmDCDevice's send, with false as the second argument, and returns its result. It returns false
 * for a null or empty payload or when no device was given. A private helper writes a payload to a
 * .zip file named by the current millisecond time under a fixed directory.
 */
package org.webrtc.haima;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.hmwebrtc.log.LogUploadCallBack;

public class HmDCLog implements LogUploadCallBack {

  public final static String LOGDCNAME = "log_upload_dc";
  private static final String TAG = "HmDCLog";
  private HmDCDevice mHmDcDevice = null;
  private static final String DEBUG_FILE_PATH = "/sdcard"; // 可自行更改路径下
  private static final boolean DEBUG_COMPRESS_DATA = false; // 是否写入本地文件

  public HmDCLog(HmDCDevice dc) {
    mHmDcDevice = dc;
  }

  @Override
  public boolean upload(byte[] data) {
    if (data != null && data.length != 0 && mHmDcDevice != null) {
      return mHmDcDevice.send(data, false);
    }
    return false;
  }



  private void writeDataToFile(byte[] data) {
    String fileName = System.currentTimeMillis() + ".zip";
    File file = new File(DEBUG_FILE_PATH, fileName);
    if (file.exists()) {
      file.delete();
    }
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(file);
      fos.write(data);
      fos.close();
      Log.d(TAG, "File written successfully, file:" + file.getAbsolutePath());
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
