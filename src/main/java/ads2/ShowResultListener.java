package ads2;

/**
 * second = true 广告已关闭, = false 展示失败
 */
public interface ShowResultListener {

  /**
   * true after the ad was dismissed, false after it failed to show.
   */
  void onShowAdComplete(boolean second);
}
