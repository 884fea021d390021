/*
 * Gathers unrelated static helpers that share nothing but three static fields. Several form small
 * pipelines. findBreakPosition scores each coming character through isDigit, isExtendedAscii and
 * isX12Char and settles ties with findMinAndMark. createTable, arrayGet, arraySet, maskedMerge and
 * removeEntry work on one compact hash layout. readAllBytes hands its chunk queue to
 * assembleBytes. toMultiFactorInfoList maps each item through toMultiFactorInfo, and encryptData
 * derives its key from getDeviceKey, which falls back on md5Hex. The two version-component
 * builders produce ComponentSpec values of the kind that checkForCycles links into a dependency
 * graph.
 */
package com.google.common.collect;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import analytics.DefaultEventLogger;
import analytics.EventLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzafq;
import com.google.android.gms.internal.firebase_auth_api.zzags;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.zzd;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.ConfigBean;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.DeviceUtil;
import com.galvolia.onetap.gp.JysApp;
import components.ComponentDependency;
import components.ComponentKey;
import components.ComponentNode;
import components.ComponentSpec;
import components.CycleException;
import components.QualifiedType;
import concurrent.NamedThreadFactory;
import core.AppRegistry;
import crash.ShutdownTask;
import debug.DebugLog;
import filter.ElementFilter;
import com.google.common.base.Strings;
import listener.ClickCallback;
import matrix.PermissionRequest;
import app.preview.ListItem;
import push.NotificationBundle;
import reflect.FieldAccessor;
import java.io.InputStream;
import util.StringUtils;
import tab.TabNavigatorView;
import app.version.VersionProvider;
import app.version.LibraryVersionComponent;
import app.version.LibraryVersion;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public abstract class o0_2 {
    /**
     * Process-wide mutable statics visible to every caller; cacheDir and application start as
     * null.
     */
    public static ConfigBean config;
    public static File cacheDir = null;
    public static Application application = null;

    /**
     * Looks the field up among the type's own declared fields, so inherited fields are not found;
     * a missing name is turned into an AssertionError rather than a checked exception.
     */
    public static FieldAccessor fieldAccessor(Class type, String name) {
        try {
            Field declaredField = type.getDeclaredField(name);
            return new FieldAccessor(declaredField, 0);
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the next element when there is one, otherwise the given string, so the result may be
     * either type.
     */
    public static Object getNextOrDefault(Iterator iterator, String defaultValue) {
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    /**
     * Builds the tab strip with fixed settings; the larger dimension becomes the selected-tab text
     * size and the smaller one the normal text size, both read in pixels from resources.
     */
    public static TabNavigatorView createTabView(List titleList, int tab_IV_Padding, Context context) {
        TabNavigatorView navigator = new TabNavigatorView(context, titleList);
        navigator.setTabMode(0);
        navigator.setTitleViewLocation(1);
        navigator.setFillWidthWhenScrollMode(false);
        navigator.setTitleTextHorizontalPadding(tab_IV_Padding);
        float leftTextSize = context.getResources().getDimension(R.dimen.cuckoo_sp_18);
        float rightTextSize = context.getResources().getDimension(R.dimen.cuckoo_sp_16);
        navigator.selectedTextSize = leftTextSize;
        navigator.textSize = rightTextSize;
        return navigator;
    }

    /**
     * Checks each argument by name before building the union view, so a null argument fails here
     * with a message saying which one was null.
     */
    public static Sets.SetView newSetView(Set set1, Set set2) {
        if (set1 == null) {
            throw new NullPointerException("set1");
        }
        if (set2 == null) {
            throw new NullPointerException("set2");
        }
        return Sets.union(set1, set2);
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * True only for the upper half of the 8-bit range, 128 through 255; these characters cost the
     * most in every weight used by findBreakPosition.
     */
    public static boolean isExtendedAscii(char c) {
        return c >= 128 && c <= 255;
    }

    /**
     * Accepts carriage return, '*', '>', space, digits and uppercase letters only;
     * findBreakPosition gives these its cheapest weight for counter 3.
     */
    public static boolean isX12Char(char c) {
        return c == '\r' || c == '*' || c == '>' || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    /**
     * Joins a date pattern and a time pattern with one space, both chosen by a style from 0
     * (longest) to 3 (shortest), and always formats in US English. For example, (2, 3) gives "MMM
     * d, yyyy h:mm a". Any style outside 0..3 throws IllegalArgumentException.
     */
    public static SimpleDateFormat createDateTimeFormat(int dateStyle, int timeStyle) {
        String datePart;
        String timePart;
        StringBuilder pattern = new StringBuilder();
        switch (dateStyle) {
            case 0:
                datePart = "EEEE, MMMM d, yyyy";
                break;
            case 1:
                datePart = "MMMM d, yyyy";
                break;
            case 2:
                datePart = "MMM d, yyyy";
                break;
            case 3:
                datePart = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException(StringUtils.concat("Unknown DateFormat style: ", dateStyle));
        }
        pattern.append(datePart);
        pattern.append(" ");
        switch (timeStyle) {
            case 0:
            // Time styles 0 and 1 share one pattern, and only those two include the zone name "z".
            case 1:
                timePart = "h:mm:ss a z";
                break;
            case 2:
                timePart = "h:mm:ss a";
                break;
            case 3:
                timePart = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException(StringUtils.concat("Unknown DateFormat style: ", timeStyle));
        }
        pattern.append(timePart);
        return new SimpleDateFormat(pattern.toString(), Locale.US);
    }

    /**
     * Folds the high 32 bits into the low 32 with XOR before truncating. For example,
     * 0x0000000100000002 gives 1 ^ 2 = 3.
     */
    public static int hashLong(long value) {
        return (int) (value ^ value >>> 32);
    }

    /**
     * Sums the element hash codes, with null counting as 0, so the result does not depend on
     * iteration order; int addition wraps on overflow, and the double bitwise NOT leaves each sum
     * unchanged.
     */
    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash = ~~(hash + (element != null ? element.hashCode() : 0));
        }
        return hash;
    }

    public static void throwIllegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        // Left-pads the hex code to four digits. A char never exceeds 0xffff, so the substring
        // length never goes negative; for example, 'é' is reported as 0x00e9.
        String padded = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + padded + ")");
    }

    /**
     * The argument order here is (count, element), the reverse of the order the delegated call
     * takes.
     */
    public static Multiset.Entry immutableEntry(int count, Object element) {
        return Multisets.immutableEntry(element, count);
    }

    public static void setClickCallback(View view, ClickCallback callback) {
        view.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(callback, 15));
    }

    /**
     * Copies selected message keys from the incoming bundle into a fresh parameter bundle under
     * short event keys, then hands it to the registered EventLogger under the "fcm" origin. It
     * does nothing beyond a log line when the default app registry is not initialized.
     */
    public static void logNotificationEvent(Bundle bundle, String event) {
        try {
            // getDefault signals an uninitialized registry with IllegalStateException; returning
            // here keeps the lookup at the end of the method from failing the same way.
            AppRegistry.getDefault();
        } catch (IllegalStateException e) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
            return;
        }
        // A null bundle is treated as empty, so the method still logs the event, just with fewer
        // parameters.
        if (bundle == null) {
            bundle = new Bundle();
        }
        Bundle params = new Bundle();
        String composerId = bundle.getString("google.c.a.c_id");
        if (composerId != null) {
            params.putString("_nmid", composerId);
        }
        String composerLabel = bundle.getString("google.c.a.c_l");
        if (composerLabel != null) {
            params.putString("_nmn", composerLabel);
        }
        String messageLabel = bundle.getString("google.c.a.m_l");
        if (!TextUtils.isEmpty(messageLabel)) {
            params.putString("label", messageLabel);
        }
        String messageChannel = bundle.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(messageChannel)) {
            params.putString("message_channel", messageChannel);
        }
        String topic = bundle.getString("from");
        String deviceTime = null;
        // Only a sender string starting with "/topics/" is kept as a topic; any other sender, such
        // as a plain sender id, is dropped.
        if (topic == null || !topic.startsWith("/topics/")) {
            topic = null;
        }
        if (topic != null) {
            params.putString("_nt", topic);
        }
        // Timestamps must parse as int. A malformed value is logged and skipped, so the event is
        // still sent without that key.
        String timestamp = bundle.getString("google.c.a.ts");
        if (timestamp != null) {
            try {
                params.putInt("_nmt", Integer.parseInt(timestamp));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
            }
        }
        if (bundle.containsKey("google.c.a.udt")) {
            deviceTime = bundle.getString("google.c.a.udt");
        }
        if (deviceTime != null) {
            try {
                params.putInt("_ndt", Integer.parseInt(deviceTime));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e);
            }
        }
        String messageType = NotificationBundle.isNotification(bundle) ? "display" : "data";
        // The display/data message type is attached only for the "_nr" and "_nf" events.
        if ("_nr".equals(event) || "_nf".equals(event)) {
            params.putString("_nmc", messageType);
        }
        // Level 3 is Log.DEBUG, so the full payload is printed only when debug logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + params);
        }
        // The component is cast to DefaultEventLogger, so this path expects that implementation to
        // be registered.
        EventLogger logger = (EventLogger) AppRegistry.getDefault().get(EventLogger.class);
        if (logger != null) {
            ((DefaultEventLogger) logger).logEvent("fcm", event, params);
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }

    /**
     * Returns false for a null intent, for the direct-boot receive action, for missing extras, and
     * whenever the "google.c.a.e" extra is anything other than the exact string "1".
     */
    public static boolean isAnalyticsEnabled(Intent intent) {
        boolean enabled = false;
        if (intent != null && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                enabled = "1".equals(extras.getString("google.c.a.e"));
            }
        }
        return enabled;
    }

    public static void saveBitmap(Bitmap bitmap, File file) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The whole image is first compressed to JPEG at quality 70 in memory and then written in
        // one call. Failures are printed rather than thrown, so the caller cannot tell whether the
        // file was written.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            outputStream.write(bos.toByteArray());
            outputStream.flush();
            outputStream.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Picks a power-of-two table size of at least 4 that is strictly larger than cap. For example,
     * cap 5 gives size 6 and highest bit 4; since 6 > 4 it doubles to 8. Cap 7 gives size 8, which
     * stays 8. Cap 0 gives size 2, which is raised to the floor of 4.
     */
    public static int tableSizeFor(int cap) {
        int size = Math.max(cap + 1, 2);
        int capacity = Integer.highestOneBit(size);
        if (size > ((int) (1.0d * capacity))) {
            capacity <<= 1;
            // Shifting past bit 30 wraps to a negative value, so the size is capped at 2^30.
            if (capacity <= 0) {
                capacity = 1073741824;
            }
        }
        return Math.max(4, capacity);
    }

    // Weighs the six encodation modes over the coming characters and returns the cheapest one.
    public static int findBreakPosition(String text, int startIndex, int previousState) {
        // At or past the end of the text, the current state is kept.
        if (startIndex >= text.length()) {
            return previousState;
        }
        // Each of the six counters holds the running cost of encoding from here in one state. The
        // current state starts at zero, and index 5 starts a quarter higher than the others.
        float[] counts = previousState == 0 ? new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f} : new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
        counts[previousState] = 0.0f;
        int length = 0;
        while (true) {
            int position = startIndex + length;
            // When the text runs out, the costs are rounded up. Counter 0 wins on any tie with it;
            // otherwise a single cheapest counter among 5, 4, 2 and 3 is taken in that order, and
            // any remaining tie falls to 1.
            if (position == text.length()) {
                byte[] mins = new byte[6];
                int[] intCounts = new int[6];
                int min = findMinAndMark(counts, intCounts, mins);
                int minCount = 0;
                for (byte singleCount : mins) {
                    minCount += singleCount;
                }
                if (intCounts[0] == min) {
                    return 0;
                }
                if (minCount == 1 && mins[5] > 0) {
                    return 5;
                }
                if (minCount == 1 && mins[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && mins[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && mins[3] > 0) {
                    return 3;
                }
                return 1;
            }
            char c = text.charAt(position);
            length++;
            boolean isDigit = isDigit(c);
            boolean isLatin1 = isExtendedAscii(c);
            // Counter 0 charges half a unit per digit, so two digits cost one. Any other character
            // first rounds a pending half up, then adds 1, or 2 for the upper 8-bit range.
            if (isDigit) {
                counts[0] = counts[0] + 0.5f;
            } else if (isLatin1) {
                counts[0] = (float) Math.ceil(counts[0]);
                counts[0] = counts[0] + 2.0f;
            } else {
                counts[0] = (float) Math.ceil(counts[0]);
                counts[0] = counts[0] + 1.0f;
            }
            // Counters 1 and 2 cost two thirds for space and digits. Counter 1 also gives that
            // price to uppercase letters, counter 2 to lowercase letters. Other characters cost
            // 4/3, or 8/3 in the upper 8-bit range.
            if (c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z')) {
                counts[1] = counts[1] + 0.6666667f;
            } else if (isLatin1) {
                counts[1] = counts[1] + 2.6666667f;
            } else {
                counts[1] = counts[1] + 1.3333334f;
            }
            if (c == ' ' || (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z')) {
                counts[2] = counts[2] + 0.6666667f;
            } else if (isLatin1) {
                counts[2] = counts[2] + 2.6666667f;
            } else {
                counts[2] = counts[2] + 1.3333334f;
            }
            // Counter 3 charges two thirds only for isX12Char characters and much more for
            // anything else.
            if (isX12Char(c)) {
                counts[3] = counts[3] + 0.6666667f;
            } else if (isLatin1) {
                counts[3] = counts[3] + 4.3333335f;
            } else {
                counts[3] = counts[3] + 3.3333333f;
            }
            // Counter 4 charges 0.75 for characters from space through '^' and over 3 for anything
            // outside that span.
            if (c < ' ' || c > '^') {
                if (isLatin1) {
                    counts[4] = counts[4] + 4.25f;
                } else {
                    counts[4] = counts[4] + 3.25f;
                }
            } else {
                counts[4] = counts[4] + 0.75f;
            }
            // Counter 5 charges a flat unit per character.
            counts[5] = counts[5] + 1.0f;
            // From the fourth character on, the rounded costs are compared after every character,
            // so the scan can stop early instead of reading to the end.
            if (length >= 4) {
                int[] mins2 = new int[6];
                byte[] charCount = new byte[6];
                findMinAndMark(counts, mins2, charCount);
                int count = 0;
                for (byte singleCount : charCount) {
                    count += singleCount;
                }
                // Counter 0 wins only when its rounded cost is strictly below every other counter.
                if (mins2[0] < mins2[5] && mins2[0] < mins2[1] && mins2[0] < mins2[2] && mins2[0] < mins2[3] && mins2[0] < mins2[4]) {
                    return 0;
                }
                // When counter 5 is not strictly cheaper than counter 0 and one of counters 1-4
                // ties for the minimum, a unique minimum at 4, 2 or 3 wins. Otherwise counter 1 is
                // tested. When counter 5 is strictly cheaper, or none of 1-4 is minimal, 5 is
                // returned.
                if (mins2[5] >= mins2[0] && charCount[1] + charCount[2] + charCount[3] + charCount[4] != 0) {
                    if (count == 1 && charCount[4] > 0) {
                        return 4;
                    }
                    if (count == 1 && charCount[2] > 0) {
                        return 2;
                    }
                    if (count == 1 && charCount[3] > 0) {
                        return 3;
                    }
                    // Counter 1 must beat counters 0, 5, 4 and 2 by more than one unit. If it also
                    // ties counter 3, the text ahead decides: a '\r', '*' or '>' before the first
                    // non-X12 character favours 3, otherwise 1.
                    if (mins2[1] + 1 < mins2[0] && mins2[1] + 1 < mins2[5] && mins2[1] + 1 < mins2[4] && mins2[1] + 1 < mins2[2]) {
                        if (mins2[1] < mins2[3]) {
                            return 1;
                        }
                        if (mins2[1] == mins2[3]) {
                            for (int index = startIndex + length + 1; index < text.length(); index++) {
                                char next = text.charAt(index);
                                if (next == '\r' || next == '*' || next == '>') {
                                    return 3;
                                }
                                if (!isX12Char(next)) {
                                    break;
                                }
                            }
                            return 1;
                        }
                    }
                } else {
                    // Reached when counter 5 is strictly below counter 0 or when none of counters
                    // 1-4 share the minimum.
                    return 5;
                }
            }
        }
    }

    /**
     * Two sets are equal when sizes match and one contains all of the other. A
     * NullPointerException or ClassCastException from containsAll, which some sets throw for
     * foreign elements, counts as unequal.
     */
    public static boolean setEquals(Set<?> set, Object object) {
        if (set == object) {
            return true;
        }
        if (object instanceof Set) {
            Set<?> other = (Set) object;
            try {
                if (set.size() != other.size() || !set.containsAll(other)) {
                    return false;
                }
                return true;
            } catch (NullPointerException e) {
                return false;
            } catch (ClassCastException e2) {
                return false;
            }
        }
        return false;
    }

    /**
     * Scales by the font-scaled density and adds 0.5 before truncating, which rounds positive
     * results to the nearest pixel; for example, 14sp at scale 3.0 gives 42.
     */
    public static int spToPx(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) ((fontScale * spValue) + 0.5f);
    }

    /**
     * Takes the masked bits from bits and the rest from value. For example, value 0xAB, bits 0x05
     * and mask 0x0F give 0xA5. removeEntry uses this to change a next link without touching the
     * hash prefix kept in the high bits.
     */
    public static int maskedMerge(int value, int bits, int mask) {
        return (bits & mask) | (value & (~mask));
    }

    /**
     * Returns 32 lowercase hex characters, or "" for null or empty input. getBytes() uses the
     * platform default charset, so non-ASCII text hashes according to that charset.
     */
    public static String md5Hex(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from expanding to eight hex digits, and
                // one-digit values get a leading zero so every byte yields exactly two characters.
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Grows by four times below 32 entries and by two times from 32 on, plus one step. For
     * example, 10 gives 44 and 40 gives 82.
     */
    public static int expandedSize(int size) {
        return (size + 1) * (size < 32 ? 4 : 2);
    }

    /**
     * Clamps rather than truncates: 3,000,000,000 becomes Integer.MAX_VALUE instead of wrapping to
     * a negative number.
     */
    public static int saturatedCast(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * First walks backwards from the end down to just past `to`, removing elements that match the
     * predicate; the backward order keeps the remaining indexes valid. Then it removes every
     * element from to - 1 down to from without testing. The element at `to` itself is kept either
     * way.
     */
    public static void removeIfMatching(List list, com.google.common.base.Predicate predicate, int from, int to) {
        for (int i = list.size() - 1; i > to; i--) {
            if (predicate.apply(list.get(i))) {
                list.remove(i);
            }
        }
        for (int i = to - 1; i >= from; i--) {
            list.remove(i);
        }
    }

    /**
     * Byte and short tables are read unsigned through masks, so stored values up to 255 and 65535
     * come back positive. Any other object is treated as an int[].
     */
    public static int arrayGet(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    /**
     * Narrowing casts keep only the low 8 or 16 bits. createTable sizes each table so that bucket
     * indexes always fit its element type.
     */
    public static void arraySet(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    /**
     * Appends the id and then the separator, so repeated calls leave a trailing separator.
     */
    public static void appendGameId(GameData data, StringBuilder builder, String separator) {
        builder.append(data.getId());
        builder.append(separator);
    }

    /**
     * The getClass calls fail fast on a null argument before anything is added. The result is true
     * if at least one add reported a change, so a set that already held every element gives false.
     */
    public static boolean addAllFromIterator(Collection collection, Iterator iter) {
        collection.getClass();
        iter.getClass();
        boolean z = false;
        while (iter.hasNext()) {
            z |= collection.add(iter.next());
        }
        return z;
    }

    public static int[] collectionToIntArray(Collection collection) {
        // (Guava's Ints.toArray; its fast path for its own private int-array view is left out.)
        Object[] boxedArray = collection.toArray();
        int len = boxedArray.length;
        int[] array = new int[len];
        for (int i = 0; i < len; i++) {
            Object boxed = boxedArray[i];
            // A null element fails here with NullPointerException instead of being unboxed.
            boxed.getClass();
            array[i] = ((Number) boxed).intValue();
        }
        return array;
    }

    // Scores runs of five or more equal cells along rows (horizontal) or columns.
    public static int countRunPenalty(PermissionRequest matrix, boolean horizontal) {
        // Each run of length n of at least 5 adds n - 2, so a run of 5 adds 3 and a run of 7 adds
        // 5. Swapping the limits and the index order lets one loop scan either rows or columns.
        int outerLimit = horizontal ? matrix.height : matrix.width;
        int innerLimit = horizontal ? matrix.width : matrix.height;
        byte[][] cells = (byte[][]) matrix.bytes;
        int penalty = 0;
        for (int i = 0; i < outerLimit; i++) {
            // Starting previous at -1 makes the first cell always begin a new run, assuming cells
            // never hold -1.
            byte previous = -1;
            int run = 0;
            for (int j = 0; j < innerLimit; j++) {
                byte cell;
                if (horizontal) {
                    cell = cells[i][j];
                } else {
                    cell = cells[j][i];
                }
                if (cell == previous) {
                    run++;
                } else {
                    if (run >= 5) {
                        run -= 2;
                        penalty += run;
                    }
                    previous = cell;
                    run = 1;
                }
            }
            // A run that reaches the end of the line has no following cell to close it, so it is
            // scored here.
            if (run >= 5) {
                run -= 2;
                penalty = run + penalty;
            }
        }
        return penalty;
    }

    /**
     * Runs tasks in order on one named thread with an unbounded queue. The discard policy makes
     * tasks submitted after shutdown vanish silently. The unconfigurable wrapper stops callers
     * from casting back and resizing the pool.
     */
    public static ExecutorService newSingleThreadExecutor(String name) {
        AtomicLong threadCount = new AtomicLong(1L);
        NamedThreadFactory threadFactory = new NamedThreadFactory(name, threadCount);
        ThreadPoolExecutor.DiscardPolicy policy = new ThreadPoolExecutor.DiscardPolicy();
        ExecutorService service = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, policy));
        TimeUnit unit = TimeUnit.SECONDS;
        // A JVM shutdown hook hands the executor, its name and a seconds unit to ShutdownTask, so
        // pending work is dealt with at process exit.
        Runtime.getRuntime()
                .addShutdownHook(new Thread(new ShutdownTask(name, service, unit), "Crashlytics Shutdown Hook for ".concat(name)));
        return service;
    }

    public static String mapToString(Map map) {
        int size = map.size();
        com.bumptech.glide.e_2.k(size, "size");
        // The starting capacity guesses 8 characters per entry, computed in long and capped at
        // 2^30 so a huge map cannot overflow the int. The output looks like {a=1, b=2}.
        StringBuilder builder = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        builder.append('{');
        boolean first = true;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!first) {
                builder.append(", ");
            }
            builder.append(entry.getKey());
            builder.append('=');
            builder.append(entry.getValue());
            first = false;
        }
        return builder.append('}').toString();
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * With all three of signedData, key and signature present, the result is the outcome of a
     * SHA1withRSA check of signedData against the Base64 signature, using the Base64 X.509 RSA
     * public key. A malformed key throws, but any failure during verification returns false.
     */
    public static boolean verifyPurchase(String productId, String base64PublicKey, String signedData, String signature) {
        if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(base64PublicKey) && !TextUtils.isEmpty(signature)) {
            PublicKey key;
            try {
                // A key that is not valid Base64 or not a valid X.509 key spec ends up as
                // IllegalArgumentException, so callers see bad configuration as an exception
                // rather than as a failed purchase.
                byte[] decodedKey = Base64.decode(base64PublicKey, 0);
                key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            } catch (InvalidKeySpecException e) {
                throw new IllegalArgumentException(e);
            } catch (IllegalArgumentException e) {
                throw e;
            }
            // This catch includes IllegalArgumentException, so a signature that is not valid
            // Base64 counts as an invalid signature rather than being thrown.
            try {
                Signature verifier = Signature.getInstance("SHA1withRSA");
                verifier.initVerify(key);
                verifier.update(signedData.getBytes());
                if (verifier.verify(Base64.decode(signature, 0))) {
                    return true;
                }
            } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException | IllegalArgumentException e) {
                // any verification error counts as an invalid signature
            }
            return false;
        }
        // Without signature data only the reserved test product ids are accepted
        return productId.equals("android.test.purchased") || productId.equals("android.test.canceled")
                || productId.equals("android.test.refunded") || productId.equals("android.test.item_unavailable");
    }

    /**
     * Maps each of the nine primitive class objects, including void, to its wrapper class; any
     * other class is returned unchanged, so Integer.class maps to itself.
     */
    public static Class primitiveToWrapper(Class type) {
        if (type == Integer.TYPE) {
            return Integer.class;
        }
        if (type == Float.TYPE) {
            return Float.class;
        }
        if (type == Byte.TYPE) {
            return Byte.class;
        }
        if (type == Double.TYPE) {
            return Double.class;
        }
        if (type == Long.TYPE) {
            return Long.class;
        }
        if (type == Character.TYPE) {
            return Character.class;
        }
        if (type == Boolean.TYPE) {
            return Boolean.class;
        }
        if (type == Short.TYPE) {
            return Short.class;
        }
        if (type == Void.TYPE) {
            return Void.class;
        }
        return type;
    }

    /**
     * Checks only the first length slots and reports the first null, for example "at index 3".
     */
    public static void checkElementsNotNull(Object[] array, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(i).toString());
            }
        }
    }

    /**
     * Casting and comparing back detects values outside int range, which the call after it
     * rejects. For example, 2^31 casts to Integer.MIN_VALUE, and that result no longer equals the
     * input.
     */
    public static int checkedCast(long value) {
        int result = (int) value;
        com.bumptech.glide.e_2.g(result == value, "Out of range: %s", value);
        return result;
    }

    /**
     * Consumes the iterator up to and including the first match, or to the end when nothing
     * matches, so it cannot be reused for a fresh scan.
     */
    public static boolean containsElement(Iterator<?> it, Object obj) {
        if (obj == null) {
            while (it.hasNext()) {
                if (it.next() == null) {
                    return true;
                }
            }
            return false;
        }
        while (it.hasNext()) {
            if (obj.equals(it.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the number of distinct keys. Then, for each key, it writes the key, its value count
     * and each value. A reader must consume the stream in exactly this order.
     */
    public static void writeMultimap(Multimap multimap, ObjectOutputStream stream) throws IOException {
        stream.writeInt(multimap.asMap().size());
        for (Map.Entry entry : (Set<Map.Entry>) multimap.asMap().entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeInt(((Collection) entry.getValue()).size());
            for (Object value : (Collection) entry.getValue()) {
                stream.writeObject(value);
            }
        }
    }

    /**
     * Reads the stream into a queue of growing chunks and joins them once at the end. This avoids
     * repeated copying of one growing array.
     */
    public static byte[] readAllBytes(InputStream journeyRequest) throws IOException {
        int oldBufferSize;
        ArrayDeque<byte[]> bufs = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is always 128 bytes.
        int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        while (totalRead < 2147483639) {
            int chunkSize = Math.min(bufSize, 2147483639 - totalRead);
            byte[] buffer = new byte[chunkSize];
            bufs.add(buffer);
            int off = 0;
            while (off < chunkSize) {
                int read = journeyRequest.read(buffer, off, chunkSize - off);
                if (read == -1) {
                    return assembleBytes(bufs, totalRead);
                }
                totalRead += read;
                off += read;
            }
            // Chunks grow four times while below 4096 bytes and two times afterwards, giving 128,
            // 512, 2048, 8192, 16384 and so on; growth is computed in long and clamped to int
            // range.
            int newBufferSize = bufSize < 4096 ? 4 : 2;
            long nextSize = (long) bufSize * newBufferSize;
            if (nextSize > 2147483647L) {
                oldBufferSize = Integer.MAX_VALUE;
            } else {
                oldBufferSize = nextSize < -2147483648L ? Integer.MIN_VALUE : (int) nextSize;
            }
            bufSize = oldBufferSize;
        }
        // The limit is Integer.MAX_VALUE - 8 bytes. When it is reached, one extra byte is probed,
        // and only a stream that truly has more data raises OutOfMemoryError.
        if (journeyRequest.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return assembleBytes(bufs, 2147483639);
    }

    /**
     * Joins the queued chunks into exactly size bytes and consumes the queue. An empty queue
     * yields an empty array.
     */
    public static byte[] assembleBytes(ArrayDeque<byte[]> bufs, int size) {
        if (bufs.isEmpty()) {
            return new byte[0];
        }
        byte[] result = bufs.remove();
        // When everything fit in the first chunk exactly, that chunk is returned without copying.
        if (result.length == size) {
            return result;
        }
        int remaining = size - result.length;
        // copyOf truncates or zero-pads the first chunk to size, and following chunks fill the
        // rest. For example, chunks of 128 and 512 with size 300 copy 172 bytes from the second
        // chunk at offset 128. With size 50, only the truncated first chunk is returned.
        byte[] result2 = Arrays.copyOf(result, size);
        while (remaining > 0) {
            byte[] chunk = bufs.remove();
            int bytesToCopy = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result2, size - remaining, bytesToCopy);
            remaining -= bytesToCopy;
        }
        return result2;
    }

    /**
     * Chooses the request by the credential's runtime class, tested in a fixed order, and tags it
     * with that provider's id string. The extra string always goes into the seventh constructor
     * argument.
     */
    public static zzags credentialToRequest(AuthCredential credential, String extra) {
        Preconditions.checkNotNull(credential);
        if (GoogleAuthCredential.class.isAssignableFrom(credential.getClass())) {
            GoogleAuthCredential googleCredential = (GoogleAuthCredential) credential;
            Preconditions.checkNotNull(googleCredential);
            return new zzags(googleCredential.b, googleCredential.c, "google.com", null, null, null, extra, null, null);
        }
        if (FacebookAuthCredential.class.isAssignableFrom(credential.getClass())) {
            FacebookAuthCredential facebookCredential = (FacebookAuthCredential) credential;
            Preconditions.checkNotNull(facebookCredential);
            return new zzags(null, facebookCredential.b, "facebook.com", null, null, null, extra, null, null);
        }
        if (TwitterAuthCredential.class.isAssignableFrom(credential.getClass())) {
            TwitterAuthCredential twitterCredential = (TwitterAuthCredential) credential;
            Preconditions.checkNotNull(twitterCredential);
            return new zzags(null, twitterCredential.b, "twitter.com", null, twitterCredential.c, null, extra, null, null);
        }
        if (GithubAuthCredential.class.isAssignableFrom(credential.getClass())) {
            GithubAuthCredential githubCredential = (GithubAuthCredential) credential;
            Preconditions.checkNotNull(githubCredential);
            return new zzags(null, githubCredential.b, "github.com", null, null, null, extra, null, null);
        }
        if (PlayGamesAuthCredential.class.isAssignableFrom(credential.getClass())) {
            PlayGamesAuthCredential playGamesCredential = (PlayGamesAuthCredential) credential;
            Preconditions.checkNotNull(playGamesCredential);
            return new zzags(null, null, "playgames.google.com", null, null, playGamesCredential.b, extra, null, null);
        }
        // Any credential class not matched above and not of the fallback type is rejected with
        // IllegalArgumentException.
        if (!zzd.class.isAssignableFrom(credential.getClass())) {
            throw new IllegalArgumentException("Unsupported credential type.");
        }
        zzd defaultCredential = (zzd) credential;
        Preconditions.checkNotNull(defaultCredential);
        // A fallback credential that already carries a prepared request returns that object as is,
        // and extra is ignored; otherwise a request is built from its stored values.
        zzags request = defaultCredential.f;
        return request == null
                ? new zzags(defaultCredential.c, defaultCredential.d, defaultCredential.b, null, defaultCredential.h, null, extra,
                defaultCredential.g, defaultCredential.i)
                : request;
    }

    /**
     * The upper bound is fixed at 2^30 - 1, so min must not exceed it. For example, (5, 10) gives
     * 10, and 2^31 - 1 with min 0 gives 1073741823.
     */
    public static int constrainToRange(int value, int min) {
        if (min > 1073741823) {
            throw new IllegalArgumentException(Strings.lenientFormat("min (%s) must be less than or equal to max (%s)",
                    Integer.valueOf(min), Integer.valueOf(1073741823)));
        }
        return Math.min(Math.max(value, min), 1073741823);
    }

    /**
     * A non-empty value from zze makes a phone entry. Otherwise a non-null zzb makes a TOTP entry.
     * Anything else, including null input, gives null.
     */
    public static MultiFactorInfo toMultiFactorInfo(zzafq enrollment) {
        if (enrollment == null) {
            return null;
        }
        if (!TextUtils.isEmpty(enrollment.zze())) {
            return new PhoneMultiFactorInfo(enrollment.zzd(), enrollment.zzc(), enrollment.zza(),
                    Preconditions.checkNotEmpty(enrollment.zze()));
        }
        return enrollment.zzb() != null
                ? new TotpMultiFactorInfo(enrollment.zzd(), enrollment.zzc(), enrollment.zza(),
                Preconditions.checkNotNull(enrollment.zzb(), "totpInfo cannot be null.")) : null;
    }

    /**
     * Entries that convert to null are dropped. Null or empty input yields a new empty list
     * instead of null.
     */
    public static ArrayList toMultiFactorInfoList(List list) {
        if (list != null && !list.isEmpty()) {
            ArrayList infos = new ArrayList<>();
            for (zzafq enrollment : (List<zzafq>) list) {
                MultiFactorInfo info = toMultiFactorInfo(enrollment);
                if (info != null) {
                    infos.add(info);
                }
            }
            return infos;
        }
        return new ArrayList<>();
    }

    /**
     * Registers a constant LibraryVersion instance whose factory ignores the container and always
     * returns the same object.
     */
    public static ComponentSpec staticVersionComponent(String name, String version) {
        LibraryVersion info = new LibraryVersion(name, version);
        ComponentSpec.Builder builder = ComponentSpec.builder(LibraryVersion.class);
        // A type other than 0 makes checkForCycles key this component as a multi-provider, so
        // several version components can coexist without the "Multiple components provide" error.
        builder.type = 1;
        builder.factory = (components.InstanceFactory) container -> info;
        return builder.build();
    }

    /**
     * Picks the narrowest element type that can hold every bucket index, so small tables use less
     * memory: up to 256 buckets use bytes, up to 65536 use shorts, and anything larger uses ints.
     * A count that is not a power of two between 2 and 2^30 throws.
     */
    public static Object createTable(int buckets) {
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException(new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ")
                    .append(buckets).toString());
        }
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    // Links every component to its providers and fails if the dependency graph has a cycle.
    public static void checkForCycles(ArrayList components) {
        // Groups nodes by the type they provide and whether multiple providers are allowed, links
        // edges from each node to its providers, then repeatedly removes nodes that no remaining
        // node depends on. If fewer nodes are removed than there are components, the ones still
        // linked both ways are reported in a CycleException.
        int size = components.size();
        HashMap map = new HashMap<>(size);
        Iterator iterator = components.iterator();
        int processed = 0;
        while (iterator.hasNext()) {
            ComponentSpec component = (ComponentSpec) iterator.next();
            ComponentNode node = new ComponentNode(component);
            for (QualifiedType providedType : (Set<QualifiedType>) component.providedInterfaces) {
                // Type 0 marks a single provider. A second single provider of the same interface
                // throws, while non-zero types may share a key.
                boolean multiple = !(component.type == 0);
                ComponentKey key = new ComponentKey(providedType, multiple);
                if (!map.containsKey(key)) {
                    map.put(key, new HashSet<>());
                }
                Set nodes = (Set) map.get(key);
                if (!nodes.isEmpty() && !multiple) {
                    String message = String.format("Multiple components provide %s.", providedType);
                    throw new IllegalArgumentException(message);
                }
                nodes.add(node);
            }
        }
        Iterator nodeSets = map.values().iterator();
        while (nodeSets.hasNext()) {
            for (ComponentNode node : (Set<ComponentNode>) nodeSets.next()) {
                for (ComponentDependency dependency : (Set<ComponentDependency>) node.component.dependencies) {
                    // Only dependencies with injection 0 become graph edges; other kinds are
                    // skipped and can never take part in a cycle.
                    if (dependency.injection == 0) {
                        boolean isSet = dependency.type == 2;
                        QualifiedType target = dependency.target;
                        Set providers = (Set) map.get(new ComponentKey(target, isSet));
                        // A dependency on a type that no component provides adds no edge and is
                        // not reported here.
                        if (providers == null) {
                            continue;
                        }
                        for (ComponentNode provider : (Set<ComponentNode>) providers) {
                            node.dependencies.add(provider);
                            provider.dependents.add(node);
                        }
                    }
                }
            }
        }
        HashSet<ComponentNode> allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) map.values()) {
            allNodes.addAll(nodes);
        }
        // Nodes with no dependents are the starting points. Each one removed may free its own
        // providers to become starting points.
        HashSet<ComponentNode> roots = new HashSet<>();
        for (ComponentNode node : allNodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        while (!roots.isEmpty()) {
            ComponentNode node = roots.iterator().next();
            roots.remove(node);
            processed++;
            for (ComponentNode dependency : (Set<ComponentNode>) node.dependencies) {
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    roots.add(dependency);
                }
            }
        }
        // A graph with no cycles removes one node per component, so the counts match and the
        // method returns normally.
        if (processed == components.size()) {
            return;
        }
        // Nodes left with both dependents and dependencies are the ones on or between cycles.
        ArrayList<ComponentSpec> cyclic = new ArrayList<>();
        for (ComponentNode node : allNodes) {
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cyclic.add(node.component);
            }
        }
        throw new CycleException(cyclic);
    }

    /**
     * Converts with the DIP unit against the application's display metrics and truncates toward
     * zero, so 10dp at density 2.75 gives 27.
     */
    public static int appDpToPx(float dp) {
        return (int) TypedValue.applyDimension(1, dp, AppUtils.getApp().getResources().getDisplayMetrics());
    }

    /**
     * Same conversion as appDpToPx, but uses the metrics of the given context.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Adds 0.5 before truncating, so 10dp at density 2.75 gives 28 here, one more than the
     * truncating helpers.
     */
    public static int dpToPxRounded(float dp) {
        return (int) (dp * JysApp.instance.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Encrypts the UTF-8 bytes with a fixed 16-byte key in ECB mode. The output is the raw
     * ciphertext, always a multiple of 16 bytes long; for example, 5 bytes of input give 16 and 16
     * bytes give 32.
     */
    public static byte[] aesEncrypt(String text) throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec spec = new SecretKeySpec("YOUR_AES_KEY_16B".getBytes("UTF-8"), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
        cipher.init(1, spec);
        return cipher.doFinal(text.getBytes("UTF-8"));
    }

    /**
     * Cheap checks come first: total size and number of distinct elements must match. Then every
     * count in the other multiset must equal this one's; with equal distinct counts, this covers
     * all elements.
     */
    public static boolean multisetEquals(Multiset multiset, Object object) {
        if (object == multiset) {
            return true;
        }
        if (object instanceof Multiset) {
            Multiset other = (Multiset) object;
            if (multiset.size() == other.size() && multiset.entrySet().size() == other.entrySet().size()) {
                for (Multiset.Entry entry : (Set<Multiset.Entry>) other.entrySet()) {
                    if (multiset.count(entry.getElement()) != entry.getCount()) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public static Set filterSet(Set set, ElementFilter filter) {
        // Guava's filter views: a sorted set stays sorted, and filtering a filtered view combines
        // both predicates over the original set.
        if (set instanceof SortedSet) {
            return Sets.filter((SortedSet) set, filter);
        }
        return Sets.filter(set, filter);
    }

    /**
     * Rounds each of the six weights up into counts and flags in mins every index that ties the
     * smallest rounded value, clearing earlier flags when a smaller value appears. For example,
     * {1.5, 2, 2, 3, 1.2, 4} rounds to {2, 2, 2, 3, 2, 4}, returns 2 and flags indexes 0, 1, 2 and
     * 4.
     */
    public static int findMinAndMark(float[] weights, int[] counts, byte[] mins) {
        Arrays.fill(mins, (byte) 0);
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            int count = (int) Math.ceil(weights[i]);
            counts[i] = count;
            if (min > count) {
                min = count;
                Arrays.fill(mins, (byte) 0);
            }
            if (min == count) {
                mins[i] = (byte) (mins[i] + 1);
            }
        }
        return min;
    }

    /**
     * Unlinks the first entry in the key's bucket chain whose stored hash bits and key match, and
     * whose value matches too when values is not null. It returns that entry's index, or -1 when
     * nothing matches. The caller still owns the arrays and must clear or compact the freed slot.
     */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] next, Object[] keys, Object[] values) {
        int hash = DebugLog.hash(key);
        int[] nexts = next;
        // The low bits of the hash pick the bucket. Bucket slots and next links store entry index
        // plus one, so 0 means an empty bucket or the end of a chain.
        int newNext = hash & mask;
        int index = arrayGet(newNext, table);
        if (index == 0) {
            return -1;
        }
        // The high bits of each next word hold the rest of the entry's hash, so most non-matching
        // entries are rejected by an int compare before equals is called.
        int hashPrefix = hash & (~mask);
        int next2 = -1;
        while (true) {
            int entryIndex = index - 1;
            int next3 = nexts[entryIndex];
            if ((next3 & (~mask)) == hashPrefix && com.google.common.base.Objects.equal(key, keys[entryIndex]) && (values == null || com.google.common.base.Objects.equal(value, values[entryIndex]))) {
                int newNext2 = next3 & mask;
                // Removing the chain head rewrites the bucket slot. Removing a later entry
                // rewrites only the link bits of its predecessor and keeps that predecessor's hash
                // prefix.
                if (next2 == -1) {
                    arraySet(newNext, newNext2, table);
                } else {
                    nexts[next2] = maskedMerge(nexts[next2], newNext2, mask);
                }
                return entryIndex;
            }
            // The link bits hold the next entry plus one; zero ends the chain, and the key is then
            // absent.
            int next4 = next3 & mask;
            if (next4 != 0) {
                next2 = entryIndex;
                index = next4;
            } else {
                return -1;
            }
        }
    }

    /**
     * Unlike the constant version component, this one declares a required Context dependency and
     * leaves computing the version to LibraryVersionComponent at creation time.
     */
    public static ComponentSpec contextVersionComponent(String name, VersionProvider extractor) {
        ComponentSpec.Builder builder = ComponentSpec.builder(LibraryVersion.class);
        builder.type = 1;
        builder.add(ComponentDependency.required(Context.class));
        builder.factory = new LibraryVersionComponent(name, extractor, 0);
        return builder.build();
    }

    /**
     * Returns null when the stream cannot be opened or read, and also when the data does not
     * decode as an image. The stream is closed in every case.
     */
    public static Bitmap decodeBitmap(Activity activity, Uri uri) {
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Uses the Android id, or a random UUID when none is available. In that case a fresh UUID is
     * drawn on every call, so the key is not stable. Ids shorter than 20 characters go through the
     * builder call with their MD5 hex appended, and the result is cut to its first 24 characters.
     */
    public static String getDeviceKey() {
        String androidId = DeviceUtil.getAndroidId();
        if (androidId == null || androidId.isEmpty()) {
            androidId = UUID.randomUUID().toString();
        }
        return (androidId.length() < 20
                ? com.ironsource.sdk.controller.y_2.k(androidId).append(md5Hex(androidId)).toString()
                : androidId).substring(0, 24);
    }

    /**
     * Out-of-range indexes are clamped to the nearest end: -3 reads element 0, and 10 on a list of
     * 4 reads element 3. An empty list still throws, because it ends up reading index -1.
     */
    public static <T> T getClampedItem(int index, List<T> list) {
        if (index < 0 || index >= list.size()) {
            if (index < 0) {
                index = 0;
            } else {
                index = list.size() - 1;
            }
        }
        return list.get(index);
    }

    /**
     * Returns the Base64 ciphertext, or "" when the input is null or empty or when any step
     * throws. A failed encryption is therefore indistinguishable from empty input.
     */
    public static String encryptData(String data) {
        boolean empty = TextUtils.isEmpty(data);
        String encoded = "";
        if (!empty) {
            DebugLog.log("--dataBuffer--", data);
            try {
                // the key is taken from the middle of the device key
                String keyText = getDeviceKey().substring(3, 19);
                SecretKeySpec spec = new SecretKeySpec(keyText.getBytes(), "AES/CBC/PKCS5PADDING");
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(1, spec);
                // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output, so the
                // returned text can contain newlines.
                encoded = Base64.encodeToString(cipher.doFinal(data.getBytes("utf-8")), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            DebugLog.log("--dataBuffer-encode--", encoded);
        }
        return encoded;
    }
}
