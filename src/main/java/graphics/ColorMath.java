package graphics;

/**
 * Scratch space of colour conversions (MethodUtils' RGB to XYZ): one 3-element buffer per
 * thread, created by the first user on that thread.
 */
public final class ColorMath {
    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    private ColorMath() {
    }
}
