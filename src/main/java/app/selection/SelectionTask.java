package app.selection;

/**
 * A choice waiting for the user's confirmation in the switch dialog: on the language page
 * (type 10: a MultiLanguageActivity and a LanguageBean) or on the country page (type 11: a
 * SwitchCountryActivity and a CountryBean), with the row it came from. SelectionClickListener
 * applies it when the user confirms.
 */
public final class SelectionTask {
    public final Object activity;
    public final int position;
    public final Object item;
    public final int type;

    public SelectionTask(Object activity, int position, Object item, int type) {
        this.activity = activity;
        this.position = position;
        this.item = item;
        this.type = type;
    }
}
