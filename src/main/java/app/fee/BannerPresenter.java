/*
 * Presenter that owns a banner model and a bounded queue built with argument 20, and requests the
 * check-in list.
 */
package app.fee;

import app.callback2.BannerModel;
import app.callback2.ResponseAdapterF;
import app.queue.BoundedQueue;
import app.savedstate.BasePresenter;
import app.task.PresenterTask;
import analytics.EventType;
import analytics.TaggedHolder;

import java.util.HashMap;

public final class BannerPresenter extends BasePresenter {

    public final BoundedQueue pagingLoader;

    public BannerPresenter() {
        super(2);
        model = new BannerModel();
        pagingLoader = new BoundedQueue(20);
    }

    public final void loadBanners() {
        BannerModel loader = (BannerModel) model;
        PresenterTask navigator = new PresenterTask(this, 24);

        // The result is discarded; this call only throws NullPointerException when the model is
        // null.
        loader.getClass();
        // The request carries no parameters, and the reply goes through ResponseAdapterF to a
        // PresenterTask bound to this presenter.
        HashMap<String, String> params = new HashMap();

        String eventType = EventType.CHECK_IN_LIST;
        TaggedHolder.getInstance().postJson(
                eventType,
                params,
                new ResponseAdapterF(navigator, 0),
                0
        );


    }
}
