/*
 * Keeps the lucky-draw counts current. For an in-game draw it adjusts the cached draw info locally
 * and shows it on the attached view. Otherwise it requests fresh draw info, and a MultiCallback
 * bound to this presenter handles the reply.
 */
package app.fee;

import analytics.EventType;
import analytics.TaggedHolder;
import app.data.UserCache;
import app.callback.MessageCallback;
import app.callback2.RaffleModel;
import app.contract.ShareView;
import app.callback4.MultiCallback;
import app.response.ModelResponseHandler;
import app.savedstate.BasePresenter;
import app.callback5.LuckyDrawFragment;

import com.privilin.cloud.mobile.sdk.entity.DrawInfoBean;

import java.util.HashMap;

public final class RafflePresenter extends BasePresenter {
    public final void updateRaffleTimes(boolean isInGame) {
        if (isInGame) {
            UserCache userCache = UserCache.instance;
            DrawInfoBean drawInfo = userCache.drawInfo;
            // One in-game draw moves a chance from remaining to total, so 3 remaining and 5 total
            // become 2 and 6. The cache changes even when the view has detached, because the
            // detach check comes afterwards.
            drawInfo.setRaffleTimesRemain(drawInfo.getRaffleTimesRemain() - 1);
            drawInfo.setRaffleTimesTotal(drawInfo.getRaffleTimesTotal() + 1);
            if (isViewDetached()) {
                return;
            }
            MessageCallback view = (MessageCallback) this.target;
            if (view != null) {
                userCache.drawInfo = drawInfo;
                ((LuckyDrawFragment) (ShareView) view).onDrawResult(drawInfo, null, false);
            }
        } else {
            RaffleModel raffleModel = (RaffleModel) this.model;
            MultiCallback callback = new MultiCallback(this, 16);
            HashMap<String, String> parms = new HashMap<>();
            // Sends an empty parameter map.
            TaggedHolder.getInstance().request(EventType.DRAW_INFO, parms, new ModelResponseHandler(24, raffleModel, callback), 0);
        }
    }

    public RafflePresenter(int i) {
        super(i);
    }
}
