/*
 * Builds string parameters for the WebRTC traffic module. IsMatched checks, ignoring case, whether
 * a key names the module. The prefer methods prefix a value with its command tag: uid 1000 becomes
 * "setUid:1000", and a null package name becomes "setPackageName:".
 */
package org.webrtc.haima;

//提供跟WebRTC API交互的参数辅助方法

public class HmRtcParameterHelper {

  //提供WebRTC Traffic模块相关的方法和常量
  public static class TrafficStats {
    private static final String kModuleTraffic = "traffic";
    public static final String kSetUid = "setUid:";
    public static final String kSetPackageName = "setPackageName:";

    public static boolean IsMatched(String key) {
      if (key != null && key.equalsIgnoreCase(kModuleTraffic)) {
        return true;
      }
      return false;
    }
    //设置SDK应用的包名
    public static String preferPackeageName(String packageName) {
      if (packageName == null) {
        packageName = "";
      }
      return kSetPackageName + packageName;
    }
    //设置SDK应用的uid
    public static String preferUid(int uid) {
      return kSetUid + uid;
    }

    public static String getModuleName() {
      return kModuleTraffic;
    }

  }
}
