/*
 * Packs many small callback implementations into one class: the int fixed at construction picks a
 * branch in every interface method, so one instance behaves as one specific callback. The branches
 * convert ad data objects through static helpers, rank codec names, report device and app facts as
 * strings, rebuild media and text-cue objects from Bundle keys, and react to a boolean by setting
 * static flags or starting setup in other classes. Apart from `type`, no state is held here; f
 * only writes static fields of other classes. No method calls another, so calls may come in any
 * order.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;

import com.applovin.impl.qb_2;
import com.applovin.impl.ql;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.ur;
import com.facebook.appevents.q_2;
import com.facebook.appevents.r_2;
import com.facebook.appevents.s_2;
import com.facebook.b0_2;
import com.facebook.internal.a0_2;
import com.facebook.internal.a1_2;
import com.facebook.internal.d0_2;
import com.facebook.internal.g0_2;
import com.facebook.internal.i0_2;
import com.facebook.internal.p1_2;
import com.facebook.internal.x_2;
import com.facebook.k0_2;
import com.facebook.p0_2;
import com.facebook.q0_2;
import com.google.android.exoplayer2.t0_2;
import com.google.common.collect.b1_2;
import com.google.common.collect.i1_2;

import d8.v_2;

import g8.j_2;

import h8.e0_2;
import h8.k_2;

import j7.n_2;
import j7.y_2;
import j7.z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

import s7.h1_2;
import s7.w0_2;

import x6.l_2;
import x6.o_2;

/**
 * Shared callback implementation; the behaviour of each callback is selected by {@code type}.
 */
public final class MultiDispatcher implements o7.a_2, o_2, y_2, h8.e_2, com.google.android.exoplayer2.h_2, j_2, hb.e_2, qb_2.b_2, o.a_2, x_2, k_2 {

    /**
     * Read by apply, c, d, e, invoke and f, and each reads it on its own terms: 14 builds a track
     * group in e but registers a tracker in f, so a value must be chosen for the one method the
     * instance will serve.
     */
    public final int type;

    public MultiDispatcher(int type) {
        this.type = type;
    }

    /**
     * Keeps only the type; the owner argument is not stored.
     */
    public MultiDispatcher(s6.b_2 owner, int type) {
        this.type = type;
    }

    @Override
    public void a(Object adView) {
        // Throws ClassCastException if the argument is not a com.applovin.impl.adview.b_2, before
        // ur.b is reached.
        ur.b((com.applovin.impl.adview.b_2) adView);
    }

    /**
     * Releases the `b` field of the given w0_2 holder; any other argument type fails the cast.
     */
    @Override
    public void accept(Object holder) {
        ((w0_2) holder).b.release();
    }

    @Override
    public Object apply(Object source) {
        // Types 2 through 11 each pick one static converter on com.applovin.impl.sdk.ad.b_2; every
        // other value, including 0 and 1, goes to AppLovinNativeAdImpl.x, so an unplanned type
        // still returns a result instead of failing.
        switch (this.type) {
            case 2:
                return com.applovin.impl.sdk.ad.b_2.U((ql) source);
            case 3:
                return com.applovin.impl.sdk.ad.b_2.E((ql) source);
            case 4:
                return com.applovin.impl.sdk.ad.b_2.I((ql) source);
            case 5:
                return com.applovin.impl.sdk.ad.b_2.Q((ql) source);
            case 6:
                return com.applovin.impl.sdk.ad.b_2.y((ql) source);
            case 7:
                return com.applovin.impl.sdk.ad.b_2.K((ql) source);
            case 8:
                return com.applovin.impl.sdk.ad.b_2.x((ql) source);
            case 9:
                return com.applovin.impl.sdk.ad.b_2.O((ql) source);
            case 10:
                return com.applovin.impl.sdk.ad.b_2.H((ql) source);
            case 11:
                return com.applovin.impl.sdk.ad.b_2.F((ql) source);
            default:
                return AppLovinNativeAdImpl.x((ql) source);
        }
    }

    /**
     * Builds a fresh one-element array with a new i7.d_2 on each call, so callers never share
     * instances.
     */
    public l_2[] createExtractors() {
        return new l_2[]{new i7.d_2()};
    }

    @Override
    public l_2[] b(Uri uri, Map map) {
        // The uri and map are ignored; the same extractor list comes back for any input.
        return createExtractors();
    }

    @Override
    public int c(Object codecInfo) {
        // Returns a score for the codec name in n_2.a; type 10 accepts two name families while
        // every other type accepts only one.
        switch (this.type) {
            case 10: {
                Pattern pattern = z_2.a;
                String str = ((n_2) codecInfo).a;
                // Example for type 10: "OMX.google.aac" and "c2.android.mp3" both return 1,
                // "OMX.qcom.video" returns 0, and the exact MTK raw decoder name returns -1 only
                // while e0_2.a is below 26.
                if (!str.startsWith("OMX.google")) {
                    if (str.startsWith("c2.android")) {
                        return 1;
                    }
                    if (e0_2.a < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                        return -1;
                    }
                    return 0;
                }
                return 1;
            }
            default: {
                Pattern pattern = z_2.a;
                // Here a "c2.android" name scores 0, unlike type 10.
                return ((n_2) codecInfo).a.startsWith("OMX.google") ? 1 : 0;
            }
        }
    }

    @Override
    public String d(Context context) {
        int type = this.type;
        // Starts empty so that a null ApplicationInfo, a too-old platform or an unmatched device
        // type all return "".
        String str = "";
        switch (type) {
            case 27: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    str = String.valueOf(applicationInfo.targetSdkVersion);
                }
                break;
            }
            case 28: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // ApplicationInfo.minSdkVersion exists only from API level 24, so older platforms
                // return "" without touching the field.
                if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                    str = String.valueOf(applicationInfo.minSdkVersion);
                }
                break;
            }
            default: {
                int sdkInt = Build.VERSION.SDK_INT;
                // Checks run in a fixed order and the first match wins: a device reporting both
                // the television and watch features yields "tv". The automotive and embedded
                // checks are guarded by API levels 23 and 26, so below those levels they are never
                // queried.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    str = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    str = "watch";
                } else if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    str = "auto";
                } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    str = "embedded";
                }
                break;
            }
        }
        return str;
    }

    @Override
    public com.google.android.exoplayer2.i_2 e(Bundle bundle) {
        // Each case rebuilds one object from Bundle keys published as static fields of the target
        // class; absent keys fall back to the literal defaults shown, or to Bundle's own 0, false
        // or null.
        switch (this.type) {
            case 14: {
                ArrayList formatBundles = bundle.getParcelableArrayList(h1_2.h);
                // A missing format list becomes an empty immutable list, so the group is built
                // with zero formats rather than failing; the id falls back to "".
                b1_2 formats = formatBundles == null ? i1_2.of() : i6.a_2.e(t0_2.r0, formatBundles);
                String id = bundle.getString(h1_2.i, "");
                return new h1_2(id, formats.toArray(new t0_2[0]));
            }
            case 15: {
                ArrayList groupBundles = bundle.getParcelableArrayList(s7.i1_2.g);
                if (groupBundles == null) {
                    // Without a stored group list the no-argument constructor is used instead of
                    // an empty array.
                    return new s7.i1_2();
                } else {
                    return new s7.i1_2(i6.a_2.e(h1_2.j, groupBundles).toArray(new h1_2[0]));
                }
            }
            case 16: {
                ArrayList groupBundles = bundle.getParcelableArrayList(t7.b_2.k);
                t7.a_2[] groups;
                if (groupBundles == null) {
                    groups = new t7.a_2[0];
                } else {
                    groups = new t7.a_2[groupBundles.size()];
                    // Each nested Bundle is decoded through the creator held in t7.a_2.s, the same
                    // shape that case 17 rebuilds.
                    for (int i = 0; i < groupBundles.size(); i++) {
                        groups[i] = (t7.a_2) t7.a_2.s.e((Bundle) groupBundles.get(i));
                    }
                }
                // The first constructor argument is always null here; the two longs fall back to 0
                // and -9223372036854775807L when their keys are absent.
                return new t7.b_2(null, groups, bundle.getLong(t7.b_2.l, 0L), bundle.getLong(t7.b_2.m, -9223372036854775807L), bundle.getInt(t7.b_2.n, 0));
            }
            case 17: {
                long time = bundle.getLong(t7.a_2.k);
                int count = bundle.getInt(t7.a_2.l);
                int originalCount = bundle.getInt(t7.a_2.r);
                ArrayList uriList = bundle.getParcelableArrayList(t7.a_2.m);
                int[] states = bundle.getIntArray(t7.a_2.n);
                long[] durations = bundle.getLongArray(t7.a_2.o);
                long resumeOffset = bundle.getLong(t7.a_2.p);
                boolean isServerSide = bundle.getBoolean(t7.a_2.q);
                // Absent arrays become empty arrays, never null; the time, counts, offset and flag
                // use Bundle defaults of 0 and false.
                t7.a_2 group = new t7.a_2(time, count, originalCount, states == null ? new int[0] : states, uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]), durations == null ? new long[0] : durations, resumeOffset, isServerSide);
                return group;
            }
            case 18: {
                CharSequence charSequence = bundle.getCharSequence(u7.b_2.u);
                CharSequence text = charSequence != null ? charSequence : null;
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(u7.b_2.v);
                Layout.Alignment textAlignment = alignment != null ? alignment : null;
                alignment = (Layout.Alignment) bundle.getSerializable(u7.b_2.w);
                Layout.Alignment multiRowAlignment = alignment != null ? alignment : null;
                Bitmap storedBitmap = (Bitmap) bundle.getParcelable(u7.b_2.x);
                Bitmap bitmap = storedBitmap != null ? storedBitmap : null;
                String lineKey = u7.b_2.y;
                String lineTypeKey = u7.b_2.z;
                // -3.4028235E38f and Integer.MIN_VALUE are the fallbacks used throughout this case
                // for any field whose key is absent.
                float line = -3.4028235E38f;
                int lineType = Integer.MIN_VALUE;
                // The line value and its type are read only as a pair: if either key is missing
                // both keep their fallbacks, so a stored line without a line type is dropped.
                if (bundle.containsKey(lineKey) && bundle.containsKey(lineTypeKey)) {
                    line = bundle.getFloat(lineKey);
                    lineType = bundle.getInt(lineTypeKey);
                }
                String lineAnchorKey = u7.b_2.A;
                int lineAnchor = bundle.containsKey(lineAnchorKey) ? bundle.getInt(lineAnchorKey) : Integer.MIN_VALUE;
                float position = bundle.containsKey(u7.b_2.B) ? bundle.getFloat(u7.b_2.B) : -3.4028235E38f;
                String positionAnchorKey = u7.b_2.C;
                int positionAnchor = bundle.containsKey(positionAnchorKey) ? bundle.getInt(positionAnchorKey) : Integer.MIN_VALUE;
                String textSizeKey = u7.b_2.E;
                String textSizeTypeKey = u7.b_2.D;
                int textSizeType = Integer.MIN_VALUE;
                float textSize = -3.4028235E38f;
                // Same pairing for text size: e.g. a size of 0.05 with no size-type key yields
                // size -3.4028235E38f and type Integer.MIN_VALUE.
                if (bundle.containsKey(textSizeKey) && bundle.containsKey(textSizeTypeKey)) {
                    textSize = bundle.getFloat(textSizeKey);
                    textSizeType = bundle.getInt(textSizeTypeKey);
                }
                String sizeKey = u7.b_2.F;
                float size = bundle.containsKey(sizeKey) ? bundle.getFloat(sizeKey) : -3.4028235E38f;
                String bitmapHeightKey = u7.b_2.G;
                float bitmapHeight = bundle.containsKey(bitmapHeightKey) ? bundle.getFloat(bitmapHeightKey) : -3.4028235E38f;
                String windowColorKey = u7.b_2.H;
                int windowColor;
                boolean windowColorSet;
                // The stored color is kept whenever present, but whether it counts as set is
                // decided again below.
                if (bundle.containsKey(windowColorKey)) {
                    windowColor = bundle.getInt(windowColorKey);
                    windowColorSet = true;
                } else {
                    windowColorSet = false;
                    windowColor = -16777216;
                }
                if (!bundle.getBoolean(u7.b_2.I, false)) {
                    windowColorSet = false;
                }
                String verticalTypeKey = u7.b_2.J;
                int verticalType = bundle.containsKey(verticalTypeKey) ? bundle.getInt(verticalTypeKey) : Integer.MIN_VALUE;
                String shearKey = u7.b_2.K;
                // Shear alone defaults to 0.0f rather than the negative fallback.
                float shear = bundle.containsKey(shearKey) ? bundle.getFloat(shearKey) : 0.0f;
                u7.b_2 cue = new u7.b_2(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shear);
                return cue;
            }
            case 21: {
                // Group index and track type default to -1; whether both are non-negative is
                // passed to df.h_2.b before construction.
                int groupIndex = bundle.getInt(d8.i_2.f, -1);
                int[] tracks = bundle.getIntArray(d8.i_2.g);
                int trackType = bundle.getInt(d8.i_2.h, -1);
                df.h_2.b(groupIndex >= 0 && trackType >= 0);
                // A missing track array throws NullPointerException here instead of reaching the
                // constructor.
                Objects.requireNonNull(tracks);
                d8.i_2 override = new d8.i_2(groupIndex, tracks, trackType);
                return override;
            }
            case 22: {
                Bundle groupBundle = bundle.getBundle(v_2.d);
                // Both the nested group Bundle and the index array are required; either one
                // missing throws NullPointerException.
                Objects.requireNonNull(groupBundle);
                h1_2 trackGroup = (h1_2) h1_2.j.e(groupBundle);
                int[] trackIndices = bundle.getIntArray(v_2.f);
                Objects.requireNonNull(trackIndices);
                // An empty index array becomes Collections.emptyList(); otherwise the int array is
                // wrapped in com.google.common.primitives.a_2.
                v_2 override = new v_2(trackGroup, trackIndices.length == 0 ? Collections.emptyList() : new com.google.common.primitives.a_2(trackIndices));
                return override;
            }
            case 25:
                // The three ints default to -1; the byte array is null when its key is absent.
                return new i8.b_2(bundle.getInt(i8.b_2.h, -1), bundle.getInt(i8.b_2.i, -1), bundle.getInt(i8.b_2.j, -1), bundle.getByteArray(i8.b_2.k));
            default:
                // Ints default to 0 and the float to 1.0f when their keys are absent.
                return new i8.v_2(bundle.getInt(i8.v_2.g, 0), bundle.getInt(i8.v_2.h, 0), bundle.getInt(i8.v_2.i, 0), bundle.getFloat(i8.v_2.j, 1.0f));
        }
    }

    @Override
    public void invoke(Object listener) {
        switch (this.type) {
            case 0:
                ((s6.c_2) listener).getClass();
                break;
            case 1:
                ((s6.c_2) listener).getClass();
                break;
            case 2:
                ((s6.c_2) listener).getClass();
                break;
            case 3:
                ((s6.c_2) listener).getClass();
                break;
            case 4:
                ((s6.c_2) listener).getClass();
                break;
            default:
                ((s6.c_2) listener).getClass();
                break;
        }
    }

    @Override
    public void f(boolean z) {
        // In every case a false argument returns at once, so only a true value does any work; no
        // case ever resets a flag to false.
        switch (this.type) {
            case 13: {
                b0_2 sdk = b0_2.a;
                // Needs both a true argument and a true result from com.facebook.w0_2.c(); then
                // three q_2 handlers are registered with d0_2.a, one each for crash, error and ANR
                // reports.
                if (!z || !com.facebook.w0_2.c()) {
                    return;
                }
                d0_2.a(new q_2(6), a0_2.CrashReport);
                d0_2.a(new q_2(7), a0_2.ErrorReport);
                d0_2.a(new q_2(8), a0_2.AnrReport);
                return;
            }
            case 14: {
                b0_2 sdk = b0_2.a;
                // When d5.a_2.b reports true for the class the case does nothing; otherwise any
                // Throwable from the body goes to d5.a_2.a with that class. Most later cases
                // follow the same pattern.
                if (!z || d5.a_2.b(s_2.class)) {
                    return;
                }
                try {
                    r_2 activityLifecycleTracker = new r_2();
                    // The tracker is added to i0_2.e before i0_2.d() runs.
                    i0_2.e.add(activityLifecycleTracker);
                    i0_2.d();
                    return;
                } catch (Throwable th) {
                    d5.a_2.a(s_2.class, th);
                    return;
                }
            }
            case 15:
                if (!z) {
                    b0_2 sdk = b0_2.a;
                    return;
                } else {
                    // Cases 15 to 17 each set one static boolean on b0_2 to true; a false argument
                    // leaves it unchanged.
                    b0_2.m = true;
                    return;
                }
            case 16:
                if (!z) {
                    b0_2 sdk = b0_2.a;
                    return;
                } else {
                    b0_2.n = true;
                    return;
                }
            case 17:
                if (!z) {
                    b0_2 sdk = b0_2.a;
                    return;
                } else {
                    b0_2.o = true;
                    return;
                }
            case 19:
                if (!z || d5.a_2.b(k4.a_2.class)) {
                    return;
                }
                try {
                    try {
                        // An Exception from the executor (such as a rejected task) is swallowed by
                        // the inner catch; only other Throwables reach d5.a_2.a.
                        b0_2.d().execute(new n2.a_2(6));
                        return;
                    } catch (Exception e) {
                        b0_2 sdk = b0_2.a;
                        return;
                    }
                } catch (Throwable th) {
                    d5.a_2.a(k4.a_2.class, th);
                    return;
                }
            case 20:
                if (!z) {
                    return;
                }
                {
                    s4.g_2 manager = s4.g_2.a;
                    if (d5.a_2.b(s4.g_2.class)) {
                        return;
                    }
                    try {
                        // s4.g_2.a.a() runs first, and s4.g_2.b is set true only if c is non-empty
                        // afterwards; an empty c leaves b as it was.
                        s4.g_2.a.a();
                        if (s4.g_2.c.isEmpty()) {
                            return;
                        }
                        s4.g_2.b = true;
                        return;
                    } catch (Throwable th) {
                        d5.a_2.a(s4.g_2.class, th);
                        return;
                    }
                }
            case 21:
                if (!z) {
                    return;
                }
                {
                    s4.h_2 manager = s4.h_2.a;
                    if (d5.a_2.b(s4.h_2.class)) {
                        return;
                    }
                    try {
                        s4.h_2.a.a();
                        // True when either collection holds anything: c empty with one entry in d
                        // gives true; both empty gives false.
                        s4.h_2.b = !(s4.h_2.c.isEmpty() && s4.h_2.d.isEmpty());
                        return;
                    } catch (Throwable th) {
                        d5.a_2.a(s4.h_2.class, th);
                        return;
                    }
                }
            case 22:
                if (!z) {
                    return;
                }
                try {
                    // The callees may throw JSONException without declaring it; this keeps the catch below legal.
                    if (false) {
                        throw (JSONException) null;
                    }
                    com.facebook.appevents.cloudbridge.e_2 callback = new com.facebook.appevents.cloudbridge.e_2(0);
                    // Builds a GET request to the path appended to b0_2.b(), with a cloudbridge
                    // e_2 callback, logs it, then sends it with d().
                    k0_2 request = new k0_2(null, b0_2.b().concat("/cloudbridge_settings"), null, p0_2.GET, callback);
                    g9.e_2 logger = a1_2.d;
                    g9.e_2.i0(q0_2.APP_EVENTS, "com.facebook.appevents.cloudbridge.f", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request);
                    request.d();
                    return;
                } catch (JSONException e) {
                    g9.e_2 logger = a1_2.d;
                    // A JSONException is only logged through the same logger; the request is not
                    // retried.
                    g9.e_2.i0(q0_2.APP_EVENTS, "com.facebook.appevents.cloudbridge.f", " \n\nGraph Request Exception: \n=============\n%s\n\n ", sh.e_2.T(e));
                    return;
                }
            case 23:
                if (z) {
                    com.facebook.appevents.gps.ara.d_2 aRADirectEventFilter = com.facebook.appevents.gps.ara.d_2.a;
                    if (!d5.a_2.b(com.facebook.appevents.gps.ara.d_2.class)) {
                        try {
                            // The flag is set first, then d gets an o4.a_2 built from b0_2.a(),
                            // and e gets an https address joined from b0_2.r and a fixed
                            // registration path.
                            com.facebook.appevents.gps.ara.d_2.c = true;
                            com.facebook.appevents.gps.ara.d_2.d = new o4.a_2(b0_2.a());
                            com.facebook.appevents.gps.ara.d_2.e = "https://www." + b0_2.r + "/privacy_sandbox/mobile/register/trigger";
                            return;
                        } catch (Throwable th) {
                            d5.a_2.a(com.facebook.appevents.gps.ara.d_2.class, th);
                            return;
                        }
                    }
                }
                return;
            case 24:
                if (!z) {
                    return;
                }
                // Unlike its neighbours, this call has no d5.a_2.b check and no catch, so a
                // Throwable from p4.b_2.a() leaves f.
                p4.b_2.a();
                return;
            case 25:
                if (!z) {
                    return;
                }
                {
                    AtomicBoolean enabledFlag = q4.b_2.a;
                    if (d5.a_2.b(q4.b_2.class)) {
                        return;
                    }
                    try {
                        // The AtomicBoolean is only ever set to true here.
                        q4.b_2.a.set(true);
                        return;
                    } catch (Throwable th) {
                        d5.a_2.a(q4.b_2.class, th);
                        return;
                    }
                }
            case 26:
                if (!z) {
                    return;
                }
                {
                    w4.b_2 cloudBridge = w4.b_2.a;
                    if (d5.a_2.b(w4.b_2.class)) {
                        return;
                    }
                    try {
                        // The flag is set before w4.b_2.a.b() runs, so it stays true even if that
                        // call throws.
                        w4.b_2.b = true;
                        w4.b_2.a.b();
                        return;
                    } catch (Throwable th) {
                        d5.a_2.a(w4.b_2.class, th);
                        return;
                    }
                }
            case 27:
                if (!z) {
                    return;
                }
                {
                    u4.h_2 manager = u4.h_2.a;
                    if (d5.a_2.b(u4.h_2.class)) {
                        return;
                    }
                    try {
                        // The work is passed to p1_2.N as an n2.a_2 built with 11 rather than run
                        // inline.
                        p1_2.N(new n2.a_2(11));
                        return;
                    } catch (Throwable th) {
                        d5.a_2.a(u4.h_2.class, th);
                        return;
                    }
                }
            case 28:
                if (!z) {
                    return;
                }
                {
                    n4.b_2 smartLoginManager = n4.b_2.a;
                    if (d5.a_2.b(n4.b_2.class)) {
                        return;
                    }
                    try {
                        // As in case 26, the flag is set before the manager's a() runs.
                        n4.b_2.b = true;
                        n4.b_2.a.a();
                        return;
                    } catch (Throwable th) {
                        d5.a_2.a(n4.b_2.class, th);
                        return;
                    }
                }
            default:
                if (!z) {
                    return;
                }
                {
                    s4.a_2 eventDeactivationManager = s4.a_2.a;
                    if (d5.a_2.b(s4.a_2.class)) {
                        return;
                    }
                    try {
                        // Once b is true, later calls return without rereading settings.
                        if (s4.a_2.b) {
                            return;
                        }
                        s4.a_2 manager = s4.a_2.a;
                        if (!d5.a_2.b(manager)) {
                            try {
                                // Settings come from i0_2.k for the id b0_2.b(); a null result
                                // leaves s4.a_2.c untouched.
                                g0_2 settings = i0_2.k(b0_2.b(), false);
                                if (settings != null) {
                                    JSONArray entries = settings.v;
                                    boolean shielded = d5.a_2.b(manager);
                                    HashSet set = null;
                                    if (!shielded) {
                                        try {
                                            HashSet parsed;
                                            try {
                                                // A null parse result or any Exception from p1_2.g
                                                // becomes an empty set. If d5.a_2.b(manager) is
                                                // true, the set stays null and null is stored in c.
                                                parsed = p1_2.g(entries);
                                                if (parsed == null) {
                                                    parsed = new HashSet<>();
                                                }
                                            } catch (Exception e) {
                                                parsed = new HashSet<>();
                                            }
                                            set = parsed;
                                        } catch (Throwable th) {
                                            d5.a_2.a(manager, th);
                                        }
                                    }
                                    s4.a_2.c = set;
                                }
                            } catch (Throwable th) {
                                d5.a_2.a(manager, th);
                            }
                        }
                        // b becomes true only when c holds at least one entry, so an empty entry
                        // list keeps this branch rereading settings on each later true call.
                        s4.a_2.b = !s4.a_2.c.isEmpty();
                        return;
                    } catch (Throwable th) {
                        d5.a_2.a(s4.a_2.class, th);
                        return;
                    }
                }
        }
    }
}
