/*
 * Presenter that creates a rank model and a bounded queue built with argument 20; it sends no
 * requests itself.
 */
package app.fee;

import app.callback2.RankModel;
import app.queue.BoundedQueue;
import app.savedstate.BasePresenter;

public final class RankPresenter extends BasePresenter {

  public final BoundedQueue pagingLoader;

  public RankPresenter() {
    super(2);
    model = new RankModel();
    pagingLoader = new BoundedQueue(20);
  }
}
