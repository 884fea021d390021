package debug;

import com.privilin.cloud.mobile.sdk.util.LogsAux;

/**
 * Small logging helpers the SDK screens and managers share: a message, the value it is about and,
 * optionally, the tag to log under (the SDK's default tag otherwise). Everything goes to LogsAux,
 * so it follows LogsAux.DEBUG. hash() is the hash spreading of the compact hash tables.
 */
public final class DebugLog {

    private DebugLog() {
    }

    public static void log(String message, String value) {
        LogsAux.d(message + value);
    }

    public static void log(String message, String value, String tag) {
        LogsAux.d(tag, message + value);
    }

    public static void logMessage(String message, String value) {
        log(message, value);
    }

    public static void logMessageWithTag(String message, String value, String tag) {
        log(message, value, tag);
    }

    public static void logWithTag(String message, String value, String tag) {
        log(message, value, tag);
    }

    public static void logWithPrefix(String message, String value, String tag) {
        log(message, value, tag);
    }

    /**
     * Spreads the key's hash code over the high bits (Murmur3 mixing) so that keys which differ
     * only in high bits still land in different buckets of a power-of-two table. A null key
     * hashes as 0.
     */
    public static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        return (int) (0x1b873593L * Integer.rotateLeft((int) (h * 0xcc9e2d51L), 15));
    }
}
