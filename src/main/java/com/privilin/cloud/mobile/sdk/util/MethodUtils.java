/*
 * Static helpers for the SDK's UI and storage code: file and directory deletion and size totals, a
 * light/dark test for color strings, activity and network state checks, dp/sp/px conversion,
 * cent-to-yuan formatting, digit extraction, substring coloring and duration text. The unit
 * conversions and the network check read the application context from AppUtils.getApp(). Duration
 * text goes through timeConvertMap, which splits milliseconds into a map keyed by the YEARS to
 * SECONDS constants. getHMSString and getTimeString then read that map and return null when it is
 * null. Deletion starts at deletePathFile, which hands files to deleteSingleFile and directories
 * to the recursive deleteDirectory.
 */
package com.privilin.cloud.mobile.sdk.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.privilin.cloud.mobile.sdk.R;

import graphics.ColorMath;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MethodUtils {
    private static final String TAG = "--MethodUtils";

    public static final String YEARS = "years";
    public static final String DAYS = "days";
    public static final String HOURS = "hours";
    public static final String MINUTES = "minutes";
    public static final String SECONDS = "seconds";


    /**
     * Delete a directory and everything in it, returns true when successful;
     * 删除文件夹及其中的内容，成功返回true
     *
     * @param path Path of the directory to delete
     *             被删除目录的路径地址
     * @return true:删除成功/false:删除失败
     */
    private static boolean deleteDirectory(String path) {
        // A trailing separator is added so the path names a directory; recursive calls pass
        // absolute paths without one, so it is added again at each level.
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File dirFile = new File(path);
        //If the dir corresponding to dir does not exist or is not a directory, return false
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;

        File[] files = dirFile.listFiles();
        // listFiles returns null when the path cannot be listed, and then nothing is deleted and
        // the result is false.
        if (files == null) return false;
        //delete all the files and subdirectories in the folder;
        // 删除文件夹中的所有文件包括子目录
        for (int i = 0; i < files.length; i++) {
            //delete subfiles; 删除子文件
            if (files[i].isFile()) {
                // The first child that fails to delete stops the loop, so children removed before
                // it stay removed while the directory itself is kept.
                flag = deleteSingleFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
            //delete subdirectories; 删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        // flag is still true here only when every child was removed; File.delete removes a
        // directory only once it is empty, so this step must come after the loop.
        if (!flag) {
            return false;
        }
        //delete the current dir; 删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断颜色深浅
     */
    public static Boolean isDark(String col) {
        // Throws IllegalArgumentException when col cannot be parsed.
        int iCol2 = Color.parseColor(col);
        LogsAux.d("--colorInt--"+iCol2);
        LogsAux.d("--red--"+Color.red(iCol2));

        // Weighted gray level of the color in the range 0 to 255; for example "#808080" gives 128,
        // "#FFFF00" gives about 225.9 and "#0000FF" about 29.1.
        double colorTransform = 0.299 * Color.red(iCol2) + 0.587 * Color.green(iCol2) + 0.114 * Color.blue(iCol2);
        LogsAux.d("--gray:"+colorTransform);

        // 计算颜色的XYZ值，Y分量为亮度
        ThreadLocal tempArray = ColorMath.TEMP_ARRAY;
        // The ThreadLocal holds one reusable buffer per thread; the first call on a thread creates
        // and stores a 3-element array.
        double[] toXyz = (double[]) tempArray.get();
        if (toXyz == null) {
            toXyz = new double[3];
            tempArray.set(toXyz);
        }
        int red = Color.red(iCol2);
        int green = Color.green(iCol2);
        int blue = Color.blue(iCol2);
        if (toXyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        // Each channel is linearized with the sRGB transfer curve and then mapped to XYZ; Y
        // divided by 100 is the relative luminance, which is only logged.
        double sr = red / 255.0;
        sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
        double sg = green / 255.0;
        sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
        double sb = blue / 255.0;
        sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);
        toXyz[0] = 100 * (sr * 0.4124 + sg * 0.3576 + sb * 0.1805);
        toXyz[1] = 100 * (sr * 0.2126 + sg * 0.7152 + sb * 0.0722);
        toXyz[2] = 100 * (sr * 0.0193 + sg * 0.1192 + sb * 0.9505);
        double luminance = toXyz[1] / 100;
        LogsAux.d("--luminance--"+luminance);

        // The result depends only on the gray level: below 192 counts as dark, so "#808080"
        // returns true and "#FFFFFF" (255) returns false.
        if (colorTransform >= 192) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean activityIsDestroy(Activity activity) {
        // A null activity is treated the same as one that is finishing or destroyed.
        boolean isDestroy = activity == null || activity.isFinishing() || activity.isDestroyed();
        return isDestroy;
    }

    /**
     * Delete a single file; Delete the path after success; Returns false for failure
     * 删除单个文件；删除成功后，才能执行“成功删除”的代码；删除失败则返回false
     *
     * @param path Files that need to be deleted
     *             需要被删除的文件的路径地址
     * @return true: Deleted successfully / false: Deleted failed
     * true:删除成功/false:删除失败
     */
    private static boolean deleteSingleFile(String path) {
        File file = new File(path);
        // If there are files and they are files, delete them directly;
        // 如果文件路径存在且是一个文件，直接删除
        if (file.exists() && file.isFile()) {
            // Only regular files are deleted; a missing path or a directory returns false.
            return file.delete();
        }
        return false;
    }


    /**
     * 删除路径，可以是文件或者文件夹，删除成功后，才能执行"成功删除"操作；
     * 删除失败则返回false
     * @param pathUrl 文件路径地址或者文件夹路径地址
     * @return true:删除成功/false:删除失败
     */
    public static boolean deletePathFile(String pathUrl){
        // A missing path returns false before any deletion is tried.
        File file = new File(pathUrl);
        //判断文件夹或者文件是否存在
        if(!file.exists()){
            return false;
        }
        if(file.isFile()){
            //删除文件
            return deleteSingleFile(pathUrl);
        }else{
            //删除文件夹
            return deleteDirectory(pathUrl);
        }
    }

    public static int dp2px(float dp) {
        final float scale = AppUtils.getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * '分'转换为'元'
     * param fen 分
     * return 元
     */
    @SuppressLint("DefaultLocale")
    public static String fenToYuan(int fen) {
        // Dividing by 100 always terminates, so the result is exact: 150 gives "1.5", 5 gives
        // "0.05", 100 gives "1" and -250 gives "-2.5".
        return BigDecimal.valueOf(fen).divide(new BigDecimal(100)).toString();
    }

    public static long getFileDirSize(File file) {
        File[] children = file.listFiles();
        long size = 0;
        // listFiles gives null for a plain file or an unreadable directory, so these count as size
        // 0.
        if (null == children) return 0;
        for (int i = 0; i < children.length; i++) {
            if (children[i].isDirectory()) {
                size += getFileDirSize(children[i]);
            } else {
                size += getFileSize(children[i]);
            }
        }
        return size;

    }

    /**
     * 获取指定文件的大小
     */
    public static long getFileSize(File file) {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                // The size comes from available() on a freshly opened stream; a missing file or an
                // IOException leaves it at 0.
                size = fis.available();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return size;
    }

    /**
     * 获取时、分、秒的格式:(00:00:00)
     * @param millis 毫秒数
     * @return 时、分、秒的格式的字符串
     */
    @SuppressLint("DefaultLocale")
    public static String getHMSString(long millis) {
        Map<String, Long> longMap = timeConvertMap(millis);
        if (longMap != null && !longMap.isEmpty()) {
            long hours = longMap.get(MethodUtils.HOURS);
            long minutes = longMap.get(MethodUtils.MINUTES);
            long seconds = longMap.get(MethodUtils.SECONDS);
            // Only the hour, minute and second parts are shown, so days and years are left out:
            // 90061000 ms (1 day, 1 h, 1 min, 1 s) gives "01:01:01".
            String hmsString = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            return hmsString;
        }
        return null;
    }

    /**
     * 获取字符串中的数字
     *
     * @param content 被提取字符串
     */
    public static String getNumbers(String content) {
        // Only the first run of digits is returned: "abc123def45" gives "123", and text with no
        // digit gives "".
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    /**
     * 读取一个 Spannable，该 Spannable 将使用字前景色应用于子字符串
     *
     * @param strChild 需要改变颜色的字符串
     * @param strValue 被操作的原始的字符串
     * @param fontColor 颜色--color颜色值，而不是resId
     */
    public static Spannable getTextColorSpannable(String strChild, String strValue, int fontColor) {
        if (TextUtils.isEmpty(strChild) || TextUtils.isEmpty(strValue)) {
            return null;
        }
        SpannableString ss = new SpannableString(strValue);
        // Only the first occurrence is colored: strChild "30" in "Pay 30 now" gives begin 4 and
        // end 6; when strChild is not found, the plain text is returned without a span.
        int begin = strValue.indexOf(strChild);
        int end = begin + strChild.length();
        //设置指定位置textView的前景色 注意. setSpan的第二个参数是开始的位置,是从0开始的,与c# winfrom编程不一样.
        if (begin > -1) {
            // INCLUSIVE_EXCLUSIVE makes text inserted at the start of the span take the color,
            // while text inserted at its end does not.
            ss.setSpan(new ForegroundColorSpan(fontColor), begin, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * 获取年、天、小时、分钟的格式
     * @param millis 毫秒数
     * @return 年、天、小时、分钟的格式的字符串
     */
    @SuppressLint("DefaultLocale")
    public static String getTimeString(long millis) {
        Map<String, Long> longMap = timeConvertMap(millis);
        if (longMap != null && !longMap.isEmpty()) {
            long years = longMap.get(MethodUtils.YEARS);
            long days = longMap.get(MethodUtils.DAYS);
            long hours = longMap.get(MethodUtils.HOURS);
            long minutes = longMap.get(MethodUtils.MINUTES);
            // The largest nonzero unit decides the format and seconds are never shown: 90061000 ms
            // gives "01天01小时01分钟", and anything under one minute gives "0分钟".
            if (years > 0) {
                String format = String.format("%02d年%02d天%02d小时%02d分钟", years, days, hours, minutes);
                return format;
            } else if (days > 0) {
                String format = String.format("%02d天%02d小时%02d分钟", days, hours, minutes);
                return format;
            } else if (hours > 0) {
                String format = String.format("%02d小时%02d分钟", hours, minutes);
                return format;
            } else if (minutes > 0) {
                String format = String.format("%02d分钟", minutes);
                return format;
            } else {
                String format = String.format("0分钟");
                return format;
            }
        }
        return null;
    }

    /**
     * 判断手机是否有网络
     *
     * @return true已经连接网络 false 未连接网络
     */
    public static boolean isNetWorkAvailable() {
        Context context = AppUtils.getApp();
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The check needs an active network that reports isAvailable(); it does not test
        // isConnected().
        NetworkInfo networkinfo = cm.getActiveNetworkInfo();
        if (networkinfo != null && networkinfo.isAvailable()) {
            return true;
        }
        return false;
    }

    public static int px2dp(float pxValue) {
        final float scale =  AppUtils.getApp().getResources().getDisplayMetrics().density;
        // The inverse of dp2px, with the same rounding: 28 px at density 2.75 gives 10.18 + 0.5,
        // which becomes 10.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(float spValue) {
        // scaledDensity includes the user's font-size setting, so the same sp value can give more
        // pixels than dp2px would.
        final float fontScale =  AppUtils.getApp().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static Map<String, Long> timeConvertMap(long millis) {
        // A negative duration returns null, and both formatters then return null too.
        if (millis < 0) {
            return null;
        }

        long tmpMillis = millis;
        // The trailing L makes the multiplication long, and a year counts as exactly 365 days;
        // 90061000 ms splits into 0 years, 1 day, 1 hour, 1 minute and 1 second.
        long years = tmpMillis / (1000 * 60 * 60 * 24 * 365L);    // 单位年
        tmpMillis = tmpMillis - years * (1000 * 60 * 60 * 24 * 365L);
        long days = tmpMillis / (1000 * 60 * 60 * 24);    // 单位天
        tmpMillis = tmpMillis - days * (1000 * 60 * 60 * 24);
        long hours = tmpMillis / (1000 * 60 * 60);    // 单位小时
        tmpMillis = tmpMillis - hours * (1000 * 60 * 60);
        long minutes = tmpMillis / (1000 * 60);    // 单位分
        tmpMillis = tmpMillis - minutes * (1000 * 60);
        long seconds = tmpMillis / 1000;    // 单位秒

        Map<String, Long> longMap = new HashMap<>();
        longMap.put(MethodUtils.YEARS, years);
        longMap.put(MethodUtils.DAYS, days);
        longMap.put(MethodUtils.HOURS, hours);
        longMap.put(MethodUtils.MINUTES, minutes);
        longMap.put(MethodUtils.SECONDS, seconds);

        return longMap;
    }
}
