/*
 * Requests online-date data. loadOnlineDate builds a parameter map from the given date and sends
 * it. The reply goes to a MapResponseHandler, which holds the model, the same map and an
 * ActionHandler bound to this presenter. Construction also creates a BaseTask and a GameEntryFlow.
 */
package app.fee;

import analytics.EventType;
import analytics.TaggedHolder;
import app.action.ActionHandler;
import app.callback2.GameEntryFlow;
import app.callback2.OnlineDateModel;
import app.request.MapResponseHandler;
import app.savedstate.BasePresenter;
import app.rollout.BaseTask;

import java.util.HashMap;

public final class OnlineDatePresenter extends BasePresenter {
    public final BaseTask baseTask;
    public final GameEntryFlow entryFlow;

    public OnlineDatePresenter() {
        super(2);
        this.model = new OnlineDateModel();
        this.baseTask = new BaseTask(20);
        this.entryFlow = new GameEntryFlow();
    }

    public final void loadOnlineDate(String onlineDate) {
        OnlineDateModel dateModel = (OnlineDateModel) this.model;
        ActionHandler listener = new ActionHandler(this, 13);
        HashMap parms = com.ironsource.sdk.controller.y_2.o("onlineDate", onlineDate);
        TaggedHolder.getInstance().request(EventType.ONLINE_DATE, parms, new MapResponseHandler(dateModel, 19, parms, listener), 0);
    }
}
