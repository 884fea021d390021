/*
 * Holds the fully qualified name of TagOwner as a string constant.
 */
package app.ads;

public abstract class ClassNames {
    public static final String TAG = TagOwner.class.getName();
}
