// Stand-in for firebase-sessions SessionEvents, which no registry here serves. Its encoder writes an
// object as JSON: maps, collections, arrays and plain values as they are, other objects by their
// non-static fields.
package com.google.firebase.sessions;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

public final class SessionEvents {
    public static final DataEncoder SESSION_EVENT_ENCODER = new DataEncoder() {
        @Override
        public void encode(Object object, Writer writer) throws IOException {
            writer.write(encode(object));
        }

        @Override
        public String encode(Object object) {
            Object json = toJson(object, new IdentityHashMap<>());
            return json == JSONObject.NULL ? "null" : json instanceof String ? JSONObject.quote((String) json) : json.toString();
        }
    };

    private SessionEvents() {
    }

    static Object toJson(Object value, IdentityHashMap<Object, Boolean> seen) {
        if (value == null) {
            // A null value, a null field or map value included, is written as JSON null here,
            // unlike the library's session encoder, which is built to leave null values out.
            return JSONObject.NULL;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        if (seen.put(value, Boolean.TRUE) != null) {
            throw new EncodingException("Cycle in " + value.getClass().getName());
        }
        try {
            if (value instanceof Map) {
                JSONObject out = new JSONObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    out.put(String.valueOf(entry.getKey()), toJson(entry.getValue(), seen));
                }
                return out;
            }
            if (value instanceof Collection) {
                JSONArray out = new JSONArray();
                for (Object item : (Collection<?>) value) {
                    out.put(toJson(item, seen));
                }
                return out;
            }
            // Any array, byte[] included, becomes a JSON array of its elements, unlike the
            // library's JSON encoder, which writes a byte[] as one Base64 string.
            if (value.getClass().isArray()) {
                JSONArray out = new JSONArray();
                for (int i = 0; i < Array.getLength(value); i++) {
                    out.put(toJson(Array.get(value, i), seen));
                }
                return out;
            }
            JSONObject out = new JSONObject();
            for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || out.has(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    out.put(field.getName(), toJson(field.get(value), seen));
                }
            }
            return out;
        } catch (JSONException | IllegalAccessException e) {
            throw new EncodingException("Couldn't encode " + value.getClass().getName(), e);
        } finally {
            seen.remove(value);
        }
    }
}
