package com.privilin.extra.listener;

/**
 * <pre>
 *     desc   : Banner点击事件监听
 * </pre>
 */
public interface OnBannerListener<T> {

    /**
     * 点击事件
     *
     * @param data     点击的数据
     * @param position 点击的位置
     */
    void onBannerClick(T data, int position);

}
