package ads2;

/**
 * 整型结果监听
 */
public interface IntResultListener {

  /**
   * @param result 结果
   */
  void onResult(int result);
}
