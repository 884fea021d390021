/*
 * Builds a table from AdType ordinal to case number: BANNER 1, INTERSTITIAL 2, REWARDED 3, and any
 * other ordinal reads 0.
 */
package app.ad.switchmap;

import app.ad.AdType;

/**
 * 广告类型
 */
public abstract class AdTypeSwitchMap
{
    public static final int[] $SwitchMap$ad$AdType = new int[AdType.values().length];

    static {
        // Each entry has its own try block, so a constant missing at run time skips only its own
        // entry.
        try {
            $SwitchMap$ad$AdType[AdType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ad$AdType[AdType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ad$AdType[AdType.REWARDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
