// Stand-in for the vendor's cloud-game client core: which file suffixes are pictures or videos the
// gallery (MediaStore) takes.
package com.privilin.hmcp.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class MediaUtil {
    private static final Set<String> PICTURES = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp"));
    private static final Set<String> VIDEOS = new HashSet<>(Arrays.asList("mp4", "3gp", "mkv", "webm", "mov", "ts"));

    private MediaUtil() {
    }

    public static boolean isSupportPicture(String suffix) {
        return suffix != null && PICTURES.contains(suffix.toLowerCase(Locale.US));
    }

    public static boolean isSupportVideo(String suffix) {
        return suffix != null && VIDEOS.contains(suffix.toLowerCase(Locale.US));
    }
}
