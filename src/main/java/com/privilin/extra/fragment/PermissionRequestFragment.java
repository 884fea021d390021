package com.privilin.extra.fragment;

import androidx.fragment.app.Fragment;

import com.privilin.extra.listener.MultiPermissionResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fragment that asks for runtime permissions and tells {@link #listener} how they came out. The
 * answer of the system dialog (permission -> granted) is handed to {@link #onPermissionsResult}.
 */
public class PermissionRequestFragment extends Fragment {
    public MultiPermissionResultListener listener;

    /**
     * Sorts the answer: a refused permission the system would explain again (rationale) goes to
     * explained, one refused for good to denied; allGranted only when nothing was refused.
     */
    public static void onPermissionsResult(PermissionRequestFragment fragment, Map<String, Object> result) {
        MultiPermissionResultListener listener = fragment.listener;
        if (listener == null || result == null) {
            return;
        }
        List<String> explained = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (Map.Entry<String, Object> entry : result.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                continue;
            }
            if (fragment.shouldShowRequestPermissionRationale(entry.getKey())) {
                explained.add(entry.getKey());
            } else {
                denied.add(entry.getKey());
            }
        }
        if (explained.isEmpty() && denied.isEmpty()) {
            listener.allGranted();
            return;
        }
        if (!explained.isEmpty()) {
            listener.explained(explained);
        }
        if (!denied.isEmpty()) {
            listener.denied(denied);
        }
    }
}
