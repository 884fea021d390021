package com.privilin.cloud.mobile.sdk.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * 获取res下的资源 color,drawable,string
 */
public class ResUtils {

    /**
     * 获取color中对应的颜色
     *
     * @param resourceId resource ID for the color
     * @return 返回十六进制的颜色值
     */
    public static int getColor(int resourceId) {
        // Returns a resolved ARGB int, not a resource id.
        return ContextCompat.getColor(AppUtils.getApp(), resourceId);
    }

    /**
     * 获取资源文件
     *
     * @param resourceId resource ID for the drawable
     * @return 返回对应的Drawable
     */
    public static Drawable getDrawable(int resourceId) {
        return ContextCompat.getDrawable(AppUtils.getApp(), resourceId);
    }

    /**
     * 获取数量对应的复数字符串
     */
    public static String getQuantityString(int resourceId, int quantity) {
        String quantityString = "";
        try {
            // quantity is passed twice: once to choose the plural form and once as the format
            // argument. Any failure is logged and yields "".
            quantityString = AppUtils.getApp().getResources().getQuantityString(resourceId, quantity, Integer.valueOf(quantity));
        } catch (Exception e) {
            LogsAux.e("getQuantityString has Exception " + e);
        }
        return quantityString;
    }

    /**
     * 获取对应的字符串
     */
    public static String getString(int resourceId) {
        return AppUtils.getApp().getString(resourceId);
    }
}
