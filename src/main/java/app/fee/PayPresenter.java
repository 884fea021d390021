/*
 * Loads payment data through the shared request holder. loadFeeSceneForX86 sends a fee scene and
 * an x86 flag, while loadPayInfo sends no parameters. Each reply goes to a handler that wraps the
 * PayModel and a callback bound to this presenter.
 */
package app.fee;

import analytics.EventType;
import analytics.TaggedHolder;
import app.action.ActionHandler;
import app.callback2.PayModel;
import app.helper.PresenterHelper;
import app.callback4.MultiCallback;
import app.response.ModelResponseHandler;
import app.savedstate.BasePresenter;
import app.scene.SceneResponseHandler;
import app.rollout.BaseTask;

import java.util.HashMap;

public final class PayPresenter extends BasePresenter {
    public final BaseTask baseTask;
    public final PresenterHelper helper;

    public PayPresenter() {
        super(2);
        this.model = new PayModel();
        this.baseTask = new BaseTask(20);
        this.helper = new PresenterHelper(19);
    }

    public final void loadFeeSceneForX86(int feeScene, int isX86Game) {
        PayModel payModel = (PayModel) this.model;
        MultiCallback listener = new MultiCallback(this, 15);
        HashMap<String, String> parms = new HashMap<>();
        // Both values are sent as decimal strings; for example, feeScene 3 with isX86Game 1
        // becomes "3" and "1".
        parms.put("feeScene", String.valueOf(feeScene));
        parms.put("isX86Game", String.valueOf(isX86Game));
        TaggedHolder.getInstance().request(EventType.FEE_SCENE, parms, new SceneResponseHandler(28, payModel, listener), 0);
    }

    public final void loadPayInfo() {
        PayModel payModel = (PayModel) this.model;
        ActionHandler listener = new ActionHandler(this, 12);

        TaggedHolder.getInstance().request(EventType.PAY_INFO, null, new ModelResponseHandler(22, payModel, listener), 0);
    }
}
