package ads2;

/**
 * 展示结果监听器
 */
public interface AppOpenListener {

    /** 开屏准备好了 */
    void onAdloaded();

    /** 展示流程结束 */
    void onShowAdComplete();
}
