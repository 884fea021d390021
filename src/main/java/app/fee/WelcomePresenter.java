/*
 * Presenter that only creates a bounded queue built with argument 20; no model is set here.
 */
package app.fee;

import app.queue.BoundedQueue;
import app.savedstate.BasePresenter;

public final class WelcomePresenter extends BasePresenter{

    public final BoundedQueue pagingLoader;

    public WelcomePresenter() {
        super(2);
        pagingLoader = new BoundedQueue(20);
    }
}
