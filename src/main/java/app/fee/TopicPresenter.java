/*
 * Presenter with a topic flow and a paging queue, both null until assigned; the type goes to the
 * base class.
 */
package app.fee;

import app.callback2.GameEntryFlow;
import app.queue.BoundedQueue;
import app.savedstate.BasePresenter;

public final class TopicPresenter extends BasePresenter {
  public GameEntryFlow topicLoader;
  public BoundedQueue pagingLoader;

  public TopicPresenter(int type) {
    super(type);
  }
}
