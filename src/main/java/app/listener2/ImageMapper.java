package app.listener2;

import app.preview.ListItem;
import app.rx.Function;

/**
 * Maps each picked ListItem to a new observable built from the fragment and that item.
 */
public final class ImageMapper implements Function {

    public final AlbumFragment view;

    public ImageMapper(AlbumFragment view) {
        this.view = view;
    }

    @Override
    public final Object apply(Object t) {
        final ListItem item = (ListItem) t;

        return new io.reactivex.internal.operators.observable.d_2(
                new androidx.privacysandbox.ads.adservices.java.internal.a_2(28, view, item), 0);
    }
}
