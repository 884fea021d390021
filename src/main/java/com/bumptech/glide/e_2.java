package com.bumptech.glide;

/**
 * Argument checks outlined from app code into this package (the name is a renamed class, not
 * Glide code).
 */
public final class e_2 {

    private e_2() {
    }

    /** Throws when value is negative; name is the argument's name in the message. */
    public static int k(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Throws when the condition fails, with the template's %s replaced by the value. */
    public static void g(boolean condition, String template, long value) {
        if (!condition) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }
}
