/*
 * Drives the game-joining flow: looking up games, fee and game info, placing an order and logging
 * the user into a game. Each request method builds a parameter map and posts it through the
 * TaggedHolder singleton, either by event type or as a signed request to a fixed URL. The response
 * handler wraps a callback bound to this presenter. The game model and the loader queue are shared
 * by these requests, and resolveResolutionId separately maps a player response to a resolution id.
 */
package app.fee;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.privilin.cloud.mobile.sdk.entity.LianYunOrderParam;
import com.privilin.cloud.mobile.sdk.entity.SignData;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.hmcp.HmcpManager;
import com.privilin.hmcp.beans.ResolutionInfo;
import com.privilin.hmcp.widgets.HmcpVideoView;
import com.ironsource.sdk.controller.y_2;

import app.sts.AliStsCallback;
import app.callback2.DetailResponseHandler;
import app.callback2.GameModel;
import app.callback2.GameQueryHandler;
import app.callback3.CallbackDispatcher;
import app.listener.PresenterListener;
import app.queue.BoundedQueue;
import app.savedstate.BasePresenter;
import app.savedstate.PresenterCallback;
import app.task.PresenterTask;
import app.data.UserCache;
import analytics.EventType;
import analytics.TaggedHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JoinGamePresenter extends BasePresenter {
    public final BoundedQueue loader;
    /**
     * Read here only for logging in loginToGame; nothing in this class changes it.
     */
    public int retryCount = 0;
    public JoinGamePresenter() {
        super(2);
        model = new GameModel();
        loader = new BoundedQueue(17);
    }



    /**
     * 根据当前的清晰度码率来获取播放码率
     *
     * @param rspInput    返回的包内容
     * @param hmcpVideoView 播放器
     * @return 播放需要的码率 返回 String
     */
    public static String resolveResolutionId(String rspInput, HmcpVideoView hmcpVideoView) {
        // Returns "-1" on every failure: the input is not JSON, extraInfo is not JSON, there is no
        // resolution list, or no resolution matches.
        if (!com.privilin.cloud.mobile.sdk.util.JsonUtils.isJson(rspInput)) {
            return "-1";

        }
        String videoStreamObj =
                com.alibaba.fastjson.JSON.parseObject(rspInput).getString("extraInfo");
        if (!com.privilin.cloud.mobile.sdk.util.JsonUtils.isJson(videoStreamObj)) {
            return "-1";
        }
        JSONObject cfgObj = com.alibaba.fastjson.JSON
                .parseObject(videoStreamObj);
        // getIntValue yields 0 when cur_rate is missing, so the lookup then runs with the rate
        // "0".
        int curRate = cfgObj.getIntValue("cur_rate");
        com.privilin.cloud.mobile.sdk.util.LogsAux.d("--cur_rate:" + curRate);
        List resolutionInfos = HmcpManager.getInstance().getResolutionDatas();
        if (resolutionInfos == null) {
            return "-1";
        }
        // The rate is passed as a string, so a rate of 3000 is looked up as "3000".
        ResolutionInfo info = hmcpVideoView.getResolution(resolutionInfos, curRate + "", null);
        if (info == null) {
            return "-1";
        }
        return info.id;
    }

    public final  void createOrder(LianYunOrderParam params){
        BoundedQueue queue = this.loader;
        CountCallback callback = new CountCallback(this);
        queue.getClass();

        Map<String,String>param;
        Class<Map> mapClass = Map.class;
        // Round-trips the order object through Gson JSON so that its fields become the keys of the
        // posted map.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        //json字符串转map
        param = (Map) gson.fromJson(gson.toJson(params), mapClass);

        String url = "https://jo-api.example/jo/order/create";

        // The order reply reaches CountCallback through a CallbackDispatcher that also holds the
        // loader queue.
        TaggedHolder.getInstance().postSignedJson(url,param,new CallbackDispatcher(23,
                queue,callback));

    }

    public final void queryGameByCid(String cid,String cloudId){

        HashMap<String,String>params = new HashMap<>();
        params.put("cid",cid);
        // The cloudId argument is sent under the gameName key.
        params.put("gameName",cloudId);

        GameModel loader = (GameModel) model;
        CountCallback navigator = new CountCallback(this);
        loader.getClass();
        TaggedHolder.getInstance().postJson(EventType.GAME_BY_CID,params,new GameQueryHandler(navigator,1),5);

    }

    public final void queryGameDetail(String cloudId,String appId){


        GameModel loader = (GameModel) model;
        PresenterListener navigator = new PresenterListener(this,15);

        loader.getClass();
        HashMap<String,String> params = new HashMap<>();
        // cloudId is sent as gameId and appId as cid.
        params.put("gameId",cloudId);
        params.put("cid",appId);
        TaggedHolder.getInstance().postJson(EventType.GAME_DETAIL,params,new GameQueryHandler(navigator,0),0);

    }

    public final void loadFeeInfo() {
        GameModel loader = (GameModel) model;
        FeeCallback navigator = new FeeCallback(this);

        loader.getClass();
        HashMap<String, String> params = new HashMap();
        // Fixed request values are fee scene 4 and isX86Game 0; the reply reaches FeeCallback
        // through DetailResponseHandler in mode 1.
        params.put("feeScene", String.valueOf(4));
        params.put("isX86Game", String.valueOf(0));

        TaggedHolder.getInstance().postJson(EventType.FEE_INFO, params,
                new DetailResponseHandler(navigator,1), 5);

    }

    public final void loadGameInfo(String gameId) {
        HashMap params = y_2.o("gameId", gameId);

        GameModel loader = (GameModel) model;
        PresenterTask navigator = new PresenterTask(this, 15);

        loader.getClass();
        TaggedHolder.getInstance().postJson(EventType.GAME_INFO, params,
                new DetailResponseHandler(navigator,0), 5);

    }

    public final  void loginToGame(int gameId){
        LogsAux.d(y_2.l("login2JointGame: gameId = ", gameId, " , retryCount = ").append(retryCount)
                .toString());
        UserBean userBean = UserCache.instance.getUserBean();
        // Logs in only when a user is cached and its user type is non-zero; otherwise the call
        // does nothing.
        if (userBean!=null){
            if ((userBean.getUserType()) != 0){
                BoundedQueue queue = this.loader;
                String code = userBean.getAccount();
                String appId = String.valueOf(gameId);
                PresenterCallback navigator = new PresenterCallback(this, gameId, 13);
                queue.getClass();
                // Updates the shared sign data with this game's app id and resets its token before
                // the signed request is made.
                SignData.getSignData().setAppId(appId).setToken("");
                HashMap<String, String> param = new HashMap();
                param.put("code", code);
                String url = "https://jo-api.example/jo/user/login";
                // The reply goes to AliStsCallback along with the app id and a PresenterCallback
                // that keeps the game id.
                TaggedHolder.getInstance().postSignedJson(url,param,new AliStsCallback(queue, 18, navigator,appId));
            }
        }

    }


}
