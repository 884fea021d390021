/*
 * Maps each SizeMode ordinal to a case number: NORMAL 1, BIGGER 2, MINI 3, ORIGINAL 4,
 * REASONABLY_SMALL 5. Each entry is set in its own try block, so a constant that is missing at
 * runtime leaves its slot at 0 and does not stop class initialization.
 */
package app.lifecycle;

/**
 * Switch map over {@link SizeMode} ordinals.
 */
public abstract class SizeModeSwitchMap {
    public static final int[] $SwitchMap$app$lifecycle$SizeMode = new int[SizeMode.values().length];

    static {
        try {
            $SwitchMap$app$lifecycle$SizeMode[SizeMode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$lifecycle$SizeMode[SizeMode.BIGGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$lifecycle$SizeMode[SizeMode.MINI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$lifecycle$SizeMode[SizeMode.ORIGINAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$lifecycle$SizeMode[SizeMode.REASONABLY_SMALL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
