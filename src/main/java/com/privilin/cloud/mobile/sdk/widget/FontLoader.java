/*
 * Loads the app's two bundled fonts from assets, caching each Typeface by its FontStyle, so each
 * asset is read only until it first loads.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;
import java.util.Objects;

public abstract class FontLoader {

    /**
     * The cache is keyed by FontStyle. Hashtable rejects null keys, so a null fontType throws from
     * get before the try block is reached.
     */
    public static final Hashtable typefaceCache = new Hashtable();

    public static Typeface getTypeface(Context context, FontStyle fontType) {
        Typeface typeface = (Typeface) typefaceCache.get(fontType);
        // Only a cache miss touches the assets. A hit returns the stored instance directly.
        if (typeface == null) {
            try {
                switch (fontType) {
                    case DIN_MITTELSCHRIFT_ALTERNATE :
                        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINMittelschrift_Alternate.otf");
                        break;
                    case REFRIGERATOR_DELUXE_HEAVY :
                        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Refrigerator_Deluxe_Heavy.ttf");
                        break;
                    default :
                        break;
                }
                // Only a non-null typeface is cached, so a style that fails to load is retried on
                // the next call.
                if (typeface != null) {
                    typefaceCache.put(fontType, typeface);
                } else {
                    fontType.toString();
                }
            } catch (Exception e) {
                e.toString();
                Objects.toString(fontType);
                return null;
            }
        }

        return typeface;
    }
}
