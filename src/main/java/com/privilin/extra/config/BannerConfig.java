/*
 * Holds banner defaults as static constants: looping enabled, loop and scroll times, an item
 * increase count, and indicator sizes and colors. Only the normal indicator color can change,
 * through the singleton INSTANCE, and a change there affects every reader.
 */
package com.privilin.extra.config;

import android.graphics.Color;

public final class BannerConfig {

    public static final BannerConfig INSTANCE = new BannerConfig();

    public static final boolean IS_AUTO_LOOP = true;
    public static final int LOOP_TIME = 3000;
    public static final int SCROLL_TIME = 600;

    public static final int INCREASE_COUNT = 2;

    /**
     * Semi-transparent white. The field is static, so setINDICATOR_NORMAL_COLOR changes it for the
     * whole process.
     */
    private static int INDICATOR_NORMAL_COLOR = Color.parseColor("#99ffffff");
    /**
     * -1 is 0xFFFFFFFF as an ARGB int, which is opaque white.
     */
    public static final int INDICATOR_SELECTED_COLOR = -1;
    public static final int INDICATOR_NORMAL_WIDTH = BannerConfigKt.getDp(3);       //指示器普通状态下的宽度或直径
    public static final int INDICATOR_SELECTED_WIDTH = BannerConfigKt.getDp(8);     //指示器选中状态下的宽度(选中状态是长方形)
    public static final int INDICATOR_SPACE = BannerConfigKt.getDp(3);     //指示器之间的间隔
    public static final int INDICATOR_MARGIN = BannerConfigKt.getDp(8);    //指示器外边的偏移量
    public static final int INDICATOR_HEIGHT = BannerConfigKt.getDp(3);    //指示器的高度/直径
    public static final int INDICATOR_RADIUS = BannerConfigKt.getDp(3);    //指示器圆角弧度

    public static final boolean IS_INFINITE_LOOP = true;

    private BannerConfig() {
    }

    public final int getINDICATOR_NORMAL_COLOR() {
        return INDICATOR_NORMAL_COLOR;
    }

    public final void setINDICATOR_NORMAL_COLOR(int i) {
        INDICATOR_NORMAL_COLOR = i;
    }
}
