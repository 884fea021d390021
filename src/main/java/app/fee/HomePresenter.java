/*
 * Presenter that sets up a home model and a bounded queue built with argument 20; it issues no
 * requests itself.
 */
package app.fee;

import app.callback2.HomeModel;
import app.queue.BoundedQueue;
import app.savedstate.BasePresenter;

public final class HomePresenter extends BasePresenter {

    public final BoundedQueue pagingLoader;

    public HomePresenter() {
        super(2);
        model = new HomeModel();
        pagingLoader = new BoundedQueue(20);
    }
}
