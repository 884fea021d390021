/*
 * Static helpers used across the app: argument, index and state checks that throw standard
 * exceptions, log wrappers that prefix and shorten tags, span and animator utilities, and theme
 * attribute lookups. The class is abstract only for fetchTopics, which subclasses supply; the
 * static methods need no instance.
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.exoplayer2.ParserException;

import java.util.ArrayList;

public abstract class UiUtils {
    /**
     * Before setting span, drops any span of the same class that already covers exactly start to
     * end with flag value 33. Calling this twice for one range therefore leaves one span instead
     * of two, while spans over other ranges or with other flags are kept.
     */
    public static void applySpanOnce(SpannableStringBuilder builder, Object span, int start, int end) {
        for (Object obj : builder.getSpans(start, end, span.getClass())) {
            if (builder.getSpanStart(obj) == start && builder.getSpanEnd(obj) == end && builder.getSpanFlags(obj) == 33) {
                builder.removeSpan(obj);
            }
        }
        builder.setSpan(span, start, end, 33);
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentMessage(boolean z, String str) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(str));
        }
    }

    public static void checkContainer(String container, boolean condition) throws ParserException {
        if (!condition) {
            throw ParserException.createForMalformedContainer(container, null);
        }
    }

    /**
     * Accepts 0 through i2 - 1. For i2 of 3, the values 0, 1 and 2 pass while -1 and 3 throw; when
     * i2 is 0, every i throws.
     */
    public static void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException();
        }
    }

    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    /**
     * Throws IllegalStateException with no message rather than NullPointerException;
     * checkNotNullMessage adds a message.
     */
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new IllegalStateException();
        }
    }

    public static void checkNotNullMessage(Object obj, String str) {
        if (obj == null) {
            throw new IllegalStateException(String.valueOf(str));
        }
    }

    /**
     * Formats only when the resolved tag is loggable at level 3, so the formatting cost is skipped
     * otherwise. args reaches String.format as a single object and fills one format slot.
     */
    public static void logDebug(String tag, String msg, Object args) {
        String resolved = tag(tag);
        if (Log.isLoggable(resolved, 3)) {
            Log.d(resolved, String.format(msg, args));
        }
    }

    public static void logError(String tag, String msg, Exception tr) {
        String resolved = tag(tag);
        if (Log.isLoggable(resolved, 6)) {
            Log.e(resolved, msg, tr);
        }
    }

    /**
     * Checks obj before obj2 and returns the first that is not null, throwing NullPointerException
     * only when both are null.
     */
    public static Object firstNonNull(Object obj, Object obj2) {
        if (obj != null) {
            return obj;
        }
        if (obj2 != null) {
            return obj2;
        }
        throw new NullPointerException("Both parameters are null");
    }

    // Before API 26 log tags are cut to 23 characters.
    public static String tag(String str) {
        if (Build.VERSION.SDK_INT >= 26) {
            return "TRuntime.".concat(str);
        }
        String concat = "TRuntime.".concat(str);
        // "TRuntime." takes 9 characters, leaving 14 for str. A 16-character str gives 25
        // characters and loses its last two, while a 14-character str fits exactly.
        return concat.length() > 23 ? concat.substring(0, 23) : concat;
    }

    /**
     * Finds the latest end time among the animators, taken as start delay plus duration; delays of
     * 100 and 0 with durations 200 and 250 give 300. It then inserts a do-nothing int animator of
     * that length at index 0 and plays everything together. The passed list is modified, and an
     * empty list yields a zero-length filler.
     */
    public static void playTogetherPadded(AnimatorSet animatorSet, ArrayList<Animator> arrayList) {
        int size = arrayList.size();
        long j = 0;
        for (int i2 = 0; i2 < size; i2++) {
            Animator animator = (Animator) arrayList.get(i2);
            long startDelay = animator.getStartDelay();
            long duration = animator.getDuration();
            j = Math.max(j, startDelay + duration);
        }
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{0, 0});
        ofInt.setDuration(j);
        arrayList.add(0, ofInt);
        animatorSet.playTogether(arrayList);
    }

    /**
     * Resolves the attribute through the context's theme, following references, and returns null
     * when the theme has no value for it.
     */
    public static TypedValue resolveThemeAttr(int i, Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        Boolean valueOf = Boolean.valueOf(true);
        if (theme.resolveAttribute(i, typedValue, valueOf.booleanValue())) {
            return typedValue;
        }
        return null;
    }

    /**
     * Returns the resolved data word; otherwise it throws IllegalArgumentException naming message
     * and the attribute's resource name, so the missing theme attribute can be found.
     */
    public static int resolveThemeInt(Context context, int i, String message) {
        TypedValue resolveThemeAttr = resolveThemeAttr(i, context);
        if (resolveThemeAttr != null) {
            return resolveThemeAttr.data;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{message, context.getResources().getResourceName(i)}));
    }

    public abstract Object fetchTopics(androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest request, kotlin.coroutines.Continuation continuation);
}
