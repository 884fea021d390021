// Stand-in for the vendor's cloud-gaming RTC layer (org.webrtc.haima): address checks.
package org.webrtc.haima.util;

public final class Utils {
    private Utils() {
    }

    /** "a.b.c.d:port" with four octets 0-255 and a port 0-65535. */
    public static boolean isIpv4AddressWithPort(String address) {
        if (address == null) {
            return false;
        }
        int colon = address.lastIndexOf(':');
        if (colon <= 0 || !isNumberInRange(address.substring(colon + 1), 65535)) {
            return false;
        }
        String[] octets = address.substring(0, colon).split("\\.", -1);
        if (octets.length != 4) {
            return false;
        }
        for (String octet : octets) {
            if (!isNumberInRange(octet, 255)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isNumberInRange(String text, int max) {
        if (text.isEmpty() || text.length() > 5) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return Integer.parseInt(text) <= max;
    }
}
