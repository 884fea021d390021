// Stand-in for the vendor's cloud-game client core: its address and thread checks (IP literals,
// host names, whether the caller runs on the main looper).
package com.privilin.hmcp.utils;

import android.os.Looper;

import java.util.regex.Pattern;

public final class Utils {
    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    private static final Pattern IPV6_STD = Pattern.compile("^(?:[0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}$");
    private static final Pattern IPV6_COMPRESSED = Pattern.compile(
            "^((?:[0-9a-fA-F]{1,4}(?::[0-9a-fA-F]{1,4})*)?)::((?:[0-9a-fA-F]{1,4}(?::[0-9a-fA-F]{1,4})*)?)$");
    private static final Pattern HOST_NAME = Pattern.compile(
            "^(?=.{1,253}$)([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*\\.?$");

    private Utils() {
    }

    public static boolean isIpv4Address(String address) {
        return address != null && IPV4.matcher(address).matches();
    }

    public static boolean isValidIPV4Address(String address) {
        return isIpv4Address(address);
    }

    public static boolean isIPv6Address(String address) {
        if (address == null) {
            return false;
        }
        String text = address.startsWith("[") && address.endsWith("]") ? address.substring(1, address.length() - 1) : address;
        return IPV6_STD.matcher(text).matches() || IPV6_COMPRESSED.matcher(text).matches();
    }

    /** A DNS name to resolve: not an IP literal, labels of letters, digits and hyphens. */
    public static boolean isHostName(String host) {
        return host != null && !isIpv4Address(host) && !isIPv6Address(host) && HOST_NAME.matcher(host).matches();
    }

    public static boolean isInMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
