package com.privilin.cloud.mobile.sdk.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;

/**
 * Tells whether the app runs in an emulator, from the build properties and the emulator's
 * device files. The result is reported as "illegalUser" at login and in the SDK's sign data.
 */
public final class EmulatorCheckUtil {

    private static EmulatorCheckUtil instance;

    private EmulatorCheckUtil() {
    }

    public static synchronized EmulatorCheckUtil getSingleInstance() {
        if (instance == null) {
            instance = new EmulatorCheckUtil();
        }
        return instance;
    }

    /**
     * True when the build looks like an emulator image or an emulator device file exists; the
     * callback, when given, hears the first clue found.
     */
    public boolean readSysProperty(Context context, EmulatorCheckCallback callback) {
        String clue = null;
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE;
        if (fingerprint.startsWith("generic") || fingerprint.contains("emulator")) {
            clue = "fingerprint=" + fingerprint;
        } else if ("goldfish".equals(hardware) || "ranchu".equals(hardware) || hardware.contains("vbox")) {
            clue = "hardware=" + hardware;
        } else if (Build.PRODUCT != null && (Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("emulator"))) {
            clue = "product=" + Build.PRODUCT;
        } else if (new File("/dev/qemu_pipe").exists() || new File("/dev/socket/qemud").exists()) {
            clue = "qemu device";
        }
        if (!TextUtils.isEmpty(clue) && callback != null) {
            callback.findEmulator(clue);
        }
        return !TextUtils.isEmpty(clue);
    }
}
