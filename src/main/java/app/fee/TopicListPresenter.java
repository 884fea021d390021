/*
 * Presenter that requests one page of games for a topic and passes the reply through a
 * CallbackDispatcher to a PresenterTask bound to this presenter.
 */
package app.fee;

import app.callback2.GameEntryFlow;
import app.callback2.TopicModel;
import app.callback3.CallbackDispatcher;
import app.savedstate.BasePresenter;
import app.task.PresenterTask;
import analytics.EventType;
import analytics.TaggedHolder;

import java.util.HashMap;

public final class TopicListPresenter extends BasePresenter {
  public final GameEntryFlow topicLoader;

  public TopicListPresenter(){
    super(2);
    model = (new TopicModel());
    topicLoader = new GameEntryFlow();
  }

  public final void loadTopicGames(int pageNumber, int topicId){
    TopicModel loader = (TopicModel) model;
    PresenterTask navigator = new PresenterTask(this,16);
    loader.getClass();
    // Only the topic and the page are sent; unlike the search request, no page size is given.
    HashMap<String,String> params = new HashMap<>();
    params.put("topicId",String.valueOf(topicId));
    params.put("pageNumber",String.valueOf(pageNumber));

    String eventType = EventType.TOPIC_GAMES;
    TaggedHolder.getInstance().postJson(
            eventType,
            params,
            new CallbackDispatcher(19,loader,navigator),
            0
    );

  }
}
