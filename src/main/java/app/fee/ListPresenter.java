/*
 * Presenter holding a banner flow, a paging queue and a list model, all null until assigned from
 * outside; the type goes to the base class.
 */
package app.fee;

import app.callback2.GameEntryFlow;
import app.callback2.GameListModel;
import app.queue.BoundedQueue;
import app.savedstate.BasePresenter;

public final class ListPresenter extends BasePresenter {

    public GameEntryFlow bannerLoader;
    public BoundedQueue pagingLoader;
    public GameListModel gameListModel;

    public ListPresenter(int type) {
        super(type);
    }
}
