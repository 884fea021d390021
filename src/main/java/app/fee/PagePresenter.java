/*
 * Presenter with one paging queue, null until assigned; the type is passed to the base class.
 */
package app.fee;

import app.queue.BoundedQueue;
import app.savedstate.BasePresenter;

public final class PagePresenter extends BasePresenter {
    public BoundedQueue pagingLoader;

    public PagePresenter(int type) {
        super(type);
    }
}
