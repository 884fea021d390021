package ads2;

/**
 * 展示结果监听器
 */
public interface ShowCompleteListener {

    /**
     * 展示流程结束
     */
    void onShowAdComplete();
}
