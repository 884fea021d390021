/*
 * Wraps fastjson parsing so that empty, malformed or unparsable input mostly returns null instead
 * of throwing. Callers must null-check every result.
 */
package com.privilin.cloud.mobile.sdk.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class JsonUtils {

    /**
     * 解析列表
     */
    public static <T> List<T> parseArray(String json, Class<T> clazz) {

        // Null or empty json, invalid JSON, or a failed conversion all give null, never an empty
        // list.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        if (!JSON.isValid(json)) {
            return null;
        }

        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> parseArray(String json, String key, Class<T> clazz) {

        // isJson rejects text starting with "[", so this overload needs an object that holds the
        // array under key.
        if (!isJson(json)) {
            return null;
        }

        JSONObject object = JSON.parseObject(json);

        JSONArray array = object.getJSONArray(key);
        if (array == null) {
            return null;
        }

        // The array is serialized back to text and parsed again to bind the elements to clazz.
        return JSON.parseArray(array.toString(), clazz);
    }

    public static boolean isJson(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }

        // Only objects pass: "[1,2]" returns false here even though it is valid JSON.
        if (content.startsWith("[")) {
            return false;
        }


        if (!JSON.isValid(content)) {
            return false;
        }
        try {
            JSONObject jsonStr = JSON.parseObject(content);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns null both for non-object input and when binding to clazz throws.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        T t = null;

        if (!isJson(json)) {
            return null;
        }

        try {
            t = JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
}
