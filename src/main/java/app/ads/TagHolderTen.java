package app.ads;

public abstract class TagHolderTen {

    /**
     * Log tag taken from ConsentStore's simple name; renaming that class changes it.
     */
    public static final String TAG = ConsentStore.class.getSimpleName();

}
