/*
 * Presenter that loads game list pages, either by type or by topic, through the shared game list
 * model. Both paths post the page number and hand the reply to a PageCallback that keeps that
 * number, in mode 0 for type pages and mode 1 for topic pages. It also exposes the primary
 * background color.
 */
package app.fee;

import app.callback2.GameEntryFlow;
import app.callback2.GameListModel;
import app.callback2.MultiCallback;
import app.callback3.CallbackDispatcher;
import app.queue.BoundedQueue;
import app.savedstate.BasePresenter;
import analytics.EventType;
import analytics.TaggedHolder;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.HashMap;

public final class TypePagePresenter extends BasePresenter {

    public final GameEntryFlow bannerLoader;
    public final BoundedQueue pagingLoader;

    public TypePagePresenter() {
        super(2);
        model = new GameListModel();
        this.bannerLoader = new GameEntryFlow();
        this.pagingLoader = new BoundedQueue(20);
    }
    public final void loadTypedPage(int type, int pageNumber) {
        GameListModel loader = (GameListModel) model;
        PageCallback navigator = new PageCallback(this, pageNumber, 0);

        loader.getClass();

        String eventType;
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("pageNumber", String.valueOf(pageNumber));

        // Type 8 is requested through the special list event; every other type uses the ordinary
        // type list.
        if (type == 8){
            eventType = EventType.TYPE_SPECIAL_LIST;
        }else {
            eventType = EventType.TYPE_LIST;
        }

        TaggedHolder.getInstance().postJson(eventType, params,
                new CallbackDispatcher(25,loader,navigator), 10);
    }

    public final int getPrimaryColor() {
        pagingLoader.getClass();
        // The color is read from resources; the paging queue plays no part in the value returned.
        return ResUtils.getColor(R.color.cuckoo_primary_bg);
    }

    public final void loadTopicPage(int topicId, int pageNumber) {
        GameListModel loader = (GameListModel) model;
        PageCallback navigator = new PageCallback(this, pageNumber, 1);

        loader.getClass();
        HashMap<String, String> params = new HashMap<>();
        params.put("topicId", String.valueOf(topicId));
        params.put("pageNumber", String.valueOf(pageNumber));

        String eventType = EventType.TOPIC_PAGE;
        // Topic pages go through MultiCallback rather than CallbackDispatcher.
        TaggedHolder.getInstance().postJson(eventType, params,
                new MultiCallback(1,loader,navigator), 10);
    }
}
