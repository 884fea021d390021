/*
 * Requests a fee scene through the shared request holder, sending the scene and an x86 value as
 * strings. A SceneResponseHandler with the FeeSceneModel and a MultiCallback bound to this
 * presenter handles the reply. Construction sets the model and a PresenterHelper made with 19.
 */
package app.fee;

import analytics.EventType;
import analytics.TaggedHolder;
import app.callback2.FeeSceneModel;
import app.helper.PresenterHelper;
import app.callback4.MultiCallback;
import app.savedstate.BasePresenter;
import app.scene.SceneResponseHandler;

import java.util.HashMap;

public final class PayScenePresenter extends BasePresenter {
    public final PresenterHelper helper;

    public PayScenePresenter() {
        super(2);
        this.model = new FeeSceneModel();
        this.helper = new PresenterHelper(19);
    }

    public final void loadFeeScene(int feeScene, int isX86Game) {
        FeeSceneModel sceneModel = (FeeSceneModel) this.model;
        MultiCallback listener = new MultiCallback(this, 13);
        HashMap<String, String> parms = new HashMap<>();
        String event = "feeScene";
        parms.put(event, String.valueOf(feeScene));
        parms.put("isX86Game", String.valueOf(0));
        TaggedHolder.getInstance().request(EventType.FEE_SCENE, parms, new SceneResponseHandler(27, sceneModel, listener), 0);
    }
}
