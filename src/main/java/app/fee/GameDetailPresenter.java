/*
 * Presenter for a game's detail page. It requests a game's info by id through the shared request
 * holder, and the detail model and a dispatcher bound to this presenter handle the reply. It also
 * builds the text, cover and deep link used to share a game. Construction sets up the model and a
 * GameEntryFlow.
 */
package app.fee;

import android.text.TextUtils;

import analytics.EventType;
import analytics.TaggedHolder;
import app.action.ActionHandler;
import app.data.UserCache;
import app.callback2.GameDetailModel;
import app.callback2.GameEntryFlow;
import app.ui.CallbackDispatcher;
import app.response.ModelResponseHandler;
import app.savedstate.BasePresenter;
import app.executor.CuckooImpl;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.entity.BaseGame;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class GameDetailPresenter extends BasePresenter {

    public final GameEntryFlow entryFlow;

    public GameDetailPresenter() {
        super(2);
        this.model = new GameDetailModel();
        this.entryFlow = new GameEntryFlow();
    }

    /**
     * The id goes into a one-element list and is read back, so the gameId parameter is just its
     * decimal string; for example, 42 becomes "42". The parameters are logged as JSON before the
     * request.
     */
    public final void loadGameById(int gameId) {
        GameDetailModel detailModel = (GameDetailModel) this.model;
        CallbackDispatcher listener = new CallbackDispatcher(this, 17);
        ArrayList ids = new ArrayList();
        ids.add(gameId);
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", String.valueOf(ids.get(0)));
        LogsAux.d("--map json--" + JSON.toJSONString(params));
        TaggedHolder.getInstance().request(EventType.GAME_INFO, params, new ModelResponseHandler(20, detailModel, listener), 0);
    }

    public final void shareGameDetail(GameData data) {
        String name = data.getName();
        String typeText = null;
        List<BaseGame.GameType> gameTypes = data.getGameTypeList();
        if (gameTypes != null && data.getGameTypeList().size() > 0) {
            List typeList = data.getGameTypeList();
            Iterator iterator = typeList.iterator();
            while (iterator.hasNext()) {
                BaseGame.GameType type = (BaseGame.GameType) iterator.next();
                // The first type name gets a bullet prefix, and later ones are joined with four
                // spaces and a bullet. For example, Action and RPG give "• Action    • RPG". With
                // no types, typeText stays null and is passed on as null.
                if (TextUtils.isEmpty(typeText)) {
                    StringBuilder firstBuilder = new StringBuilder();
                    firstBuilder.append("• ");
                    firstBuilder.append(type.getTypeName());
                    typeText = firstBuilder.toString();
                } else {
                    StringBuilder nextBuilder = new StringBuilder();
                    nextBuilder.append(typeText);
                    nextBuilder.append("    • ");
                    nextBuilder.append(type.getTypeName());
                    typeText = nextBuilder.toString();
                }
            }
        }
        String coverUrl = data.getCoverUrl();
        StringBuilder linkBuilder = new StringBuilder();
        linkBuilder.append("detail?node=");
        UserBean user = UserCache.instance.getUserBean();
        // Without a cached user the node falls back to USA, giving for example
        // "detail?node=USA&gid=7&isx86=0".
        linkBuilder.append(user == null ? "USA" : user.getNodeName());
        linkBuilder.append("&gid=");
        linkBuilder.append(data.getId());
        linkBuilder.append("&isx86=");
        linkBuilder.append(data.getIsX86Game());
        String link = linkBuilder.toString();
        // Shares the name, type text, cover URL and link, with an ActionHandler bound to this
        // presenter under code 10 as the callback.
        CuckooImpl.getInstance().notifyShare(name, typeText, coverUrl, link, 1, new ActionHandler(this, 10));
    }
}
