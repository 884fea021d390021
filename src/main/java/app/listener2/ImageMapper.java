/*
 * RxJava Function that turns each ListItem into an Observable bound to an AlbumFragment; the
 * object given to Observable.create runs once per subscription. openAlbum hands instances to
 * AlbumOptions and ToastHelper.
 */
package app.listener2;

import app.preview.ListItem;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ImageMapper implements Function {

    public final AlbumFragment view;

    public ImageMapper(AlbumFragment view) {
        this.view = view;
    }

    @Override
    public final Object apply(Object t) {
        final ListItem item = (ListItem) t;

        return Observable.create(new androidx.privacysandbox.ads.adservices.java.internal.a_2(28, view, item));
    }
}
