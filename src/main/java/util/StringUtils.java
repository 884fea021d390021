package util;

import java.util.Objects;

/**
 * Small string-building helpers shared across the app: joining two or three parts, appending
 * to a StringBuilder and returning the text, starting a builder from two parts, and a null check.
 * Several names do the same joining because the callers were written with different ones; each
 * such name says which method it is the same as.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** a followed by b. */
    public static String concat(String a, String b) {
        return String.valueOf(a).concat(String.valueOf(b));
    }

    /** a followed by the decimal n, e.g. ("Failed with HTTP code ", 404). */
    public static String concat(String a, int n) {
        return a + n;
    }

    /** Appends a then b to sb and returns sb's whole text. */
    public static String concat(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** Same as concat(StringBuilder, String, String), used for paths (dir, separator, name). */
    public static String joinPath(StringBuilder sb, String separator, String name) {
        return concat(sb, separator, name);
    }

    /** Same as concat(StringBuilder, String, String). */
    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return concat(sb, a, b);
    }

    /** Same as concat(String, String). */
    public static String join(String a, String b) {
        return concat(a, b);
    }

    /** a, b and c in that order. */
    public static String join(String a, String b, String c) {
        return concat(concat(a, b), c);
    }

    /** Same as concat(String, String): prefix followed by value. */
    public static String wrap(String prefix, String value) {
        return concat(prefix, value);
    }

    /** Appends the number n then suffix to sb and returns sb's whole text. */
    public static String appendValue(StringBuilder sb, long n, String suffix) {
        sb.append(n);
        sb.append(suffix);
        return sb.toString();
    }

    /** Same as appendValue, for an int. */
    public static String joinWith(StringBuilder sb, int n, String suffix) {
        return appendValue(sb, n, suffix);
    }

    /** A new builder holding a then b, for the caller to append more. */
    public static StringBuilder joinBuilder(String a, String b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb;
    }

    /** Same as joinBuilder. */
    public static StringBuilder append(String a, String b) {
        return joinBuilder(a, b);
    }

    /** Same as joinBuilder: text, then a separator. */
    public static StringBuilder appendSeparator(String text, String separator) {
        return joinBuilder(text, separator);
    }

    /** Same as joinBuilder. */
    public static StringBuilder builderOf(String a, String b) {
        return joinBuilder(a, b);
    }

    /** Throws NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    /** A token task's result must be there: throws NullPointerException when it is null. */
    public static void checkTokenResult(Object result) {
        Objects.requireNonNull(result, "token result");
    }
}
