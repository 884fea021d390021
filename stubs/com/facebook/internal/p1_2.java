// Stand-in for the Facebook SDK's Utility under its R8 name (no registry serves the SDK):
// g = JSON array to string set, N = run off the main thread on the SDK's executor.
package com.facebook.internal;

import com.facebook.FacebookSdk;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashSet;

public final class p1_2 {
    private p1_2() {
    }

    public static HashSet<String> g(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }
        HashSet<String> result = new HashSet<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            result.add(jsonArray.getString(i));
        }
        return result;
    }

    public static void N(Runnable runnable) {
        FacebookSdk.d().execute(runnable);
    }
}
