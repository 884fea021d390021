package androidx.recyclerview.widget;

/**
 * A no-argument lambda of the app's album picker (a renamed class, not RecyclerView code), kept
 * in PreviewConfig.layoutCreator when the feedback page first opens the album. Nothing in the app
 * calls into it, so it carries no members beyond being that configured value.
 */
public final class k_2 {

    public k_2() {
    }
}
