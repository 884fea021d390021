/*
 * Presenter that searches games by keyword, twenty per page, after reporting the search to
 * analytics. Replies reach a PresenterListener bound to this presenter through CallbackDispatcher.
 */
package app.fee;

import app.callback2.GameEntryFlow;
import app.callback2.SearchModel;
import app.callback3.CallbackDispatcher;
import app.listener.PresenterListener;
import app.queue.BoundedQueue;
import app.savedstate.BasePresenter;
import analytics.EventType;
import analytics.ReportUtil;
import analytics.TaggedHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public  final class SearchPresenter extends BasePresenter {
  public final GameEntryFlow bannerLoader;
  public final BoundedQueue pagingLoader;

  public SearchPresenter(){
    super(2);
    model = new SearchModel();
    bannerLoader = new GameEntryFlow();
    pagingLoader = new BoundedQueue(20);
  }

  public final void searchGames(int pageNumber, String game){
    // The raw keyword is reported before it is encoded.
    ReportUtil.reportEventWithExtras(1025,game);
    SearchModel loader = (SearchModel) model;
    PresenterListener navigator = new PresenterListener(this,23);

    loader.getClass();
    String gameKeyWord;
    try{
      // Uses form encoding as UTF-8, so spaces become plus signs; for example, "a b" is sent as
      // "a+b".
      gameKeyWord = URLEncoder.encode(game,"utf-8");
    }catch (UnsupportedEncodingException e){
      e.printStackTrace();
      gameKeyWord = "";
    }

    HashMap<String,String> params = new HashMap<>();
    params.put("pageSize",String.valueOf(20));
    params.put("searchValue",gameKeyWord);
    params.put("pageNumber",String.valueOf(pageNumber));

    String eventType = EventType.SEARCH;
    TaggedHolder.getInstance().postJson(eventType,params,
            new CallbackDispatcher(27,loader,navigator),0);

  }


}
