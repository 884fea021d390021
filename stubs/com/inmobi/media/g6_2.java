// Stand-in for an InMobi SDK internal class under its R8 name (no registry here serves the SDK):
// its static steps act on a loaded ad, and none is ever loaded (no fill).
package com.inmobi.media;

public final class g6_2 {
    private g6_2() {
    }

    public static void a(g6_2 target) {
    }

    public static void a(g6_2 target, String first, String second) {
    }

    public static void a(g6_2 target, boolean flag, String text) {
    }

    public static void b(g6_2 target) {
    }

    public static void b(g6_2 target, String first, String second) {
    }

    public static void b(g6_2 target, boolean flag, String text) {
    }

    public static void c(g6_2 target) {
    }

    public static void c(g6_2 target, String first, String second) {
    }

    public static void d(g6_2 target, String first, String second) {
    }

    public static void e(g6_2 target, String first, String second) {
    }
}
