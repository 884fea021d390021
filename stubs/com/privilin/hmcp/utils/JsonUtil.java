// Stand-in for the vendor's cloud-game client core: its JSON helper. Beans are written from their
// instance fields (superclass fields included) with org.json; no JSON library is needed.
package com.privilin.hmcp.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

public final class JsonUtil {
    private static final int MAX_DEPTH = 8;

    private JsonUtil() {
    }

    public static String toJsonString(Object value) {
        if (value == null) {
            return "null";
        }
        Object json = toJson(value, new IdentityHashMap<>(), 0);
        if (json instanceof String) {
            return JSONObject.quote((String) json);
        }
        return String.valueOf(json);
    }

    public static boolean isJsonObject(String text) {
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        try {
            return new JSONTokener(text).nextValue() instanceof JSONObject;
        } catch (JSONException e) {
            return false;
        }
    }

    private static Object toJson(Object value, IdentityHashMap<Object, Boolean> seen, int depth) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Character || value instanceof CharSequence || value instanceof Enum) {
            return value.toString();
        }
        if (value instanceof JSONObject || value instanceof JSONArray) {
            return value;
        }
        if (depth >= MAX_DEPTH || seen.containsKey(value)) {
            return String.valueOf(value);
        }
        seen.put(value, Boolean.TRUE);
        try {
            if (value instanceof Map) {
                JSONObject object = new JSONObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    object.put(String.valueOf(entry.getKey()), toJson(entry.getValue(), seen, depth + 1));
                }
                return object;
            }
            if (value instanceof Collection) {
                JSONArray array = new JSONArray();
                for (Object item : (Collection<?>) value) {
                    array.put(toJson(item, seen, depth + 1));
                }
                return array;
            }
            if (value.getClass().isArray()) {
                JSONArray array = new JSONArray();
                int length = Array.getLength(value);
                for (int i = 0; i < length; i++) {
                    array.put(toJson(Array.get(value, i), seen, depth + 1));
                }
                return array;
            }
            String className = value.getClass().getName();
            if (className.startsWith("java.") || className.startsWith("javax.") || className.startsWith("android.")) {
                return String.valueOf(value);
            }
            JSONObject object = new JSONObject();
            for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || object.has(field.getName())) {
                        continue;
                    }
                    try {
                        field.setAccessible(true);
                        Object fieldValue = field.get(value);
                        if (fieldValue != null) {
                            object.put(field.getName(), toJson(fieldValue, seen, depth + 1));
                        }
                    } catch (RuntimeException | IllegalAccessException e) {
                        // A field that cannot be read is left out.
                    }
                }
            }
            return object;
        } catch (JSONException e) {
            return String.valueOf(value);
        } finally {
            seen.remove(value);
        }
    }
}
