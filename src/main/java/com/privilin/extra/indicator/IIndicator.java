package com.privilin.extra.indicator;

import android.view.View;

import com.privilin.extra.config.IndicatorConfig;
import com.privilin.extra.listener.OnPageChangeListener;

/**
 * <pre>
 *     desc   : banner指示器基类接口
 * </pre>
 */
public interface IIndicator extends OnPageChangeListener {

    /**
     * 构造指示器的方法
     *
     * @return 返回构造好的指示器
     */
    View getIndicatorView();

    /**
     * 获取指示器配置对象
     *
     * @return 返回配置对象
     */
    IndicatorConfig getIndicatorConfig();

    /**
     * banner滚动的时候，对应的指示器也要处理
     * onPageScrolled回调触发的时候调用
     *
     * @param position         当前位置
     * @param positionOffsetPx 当前位置偏移值（px）
     */
    void onPageChanged(int position, int positionOffsetPx);
}
