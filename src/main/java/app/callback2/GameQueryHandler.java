package app.callback2;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;

import analytics.ApiCallback;

/**
 * Replies of the joint-game lookups of JoinGamePresenter, handed to a ResultCallback. Kind 0
 * (GAME_DETAIL): the game's GameData. Kind 1 (GAME_BY_CID): the id of the game found for the
 * cloud id. A reply without a game, a failure reply and a transport error all give a failed
 * result with the message.
 */
public final class GameQueryHandler implements ApiCallback {
    public final ResultCallback callback;
    public final int kind;

    public GameQueryHandler(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data, int status) {
        String json = data == null ? "" : data.toString();
        GameData game = JsonUtils.isJson(json) ? JsonUtils.parseObject(json, GameData.class) : null;
        if (game == null) {
            callback.onResult(false, json, null, status);
            return;
        }
        callback.onResult(true, null, kind == 1 ? Integer.valueOf(game.getId()) : game, status);
    }

    @Override
    public void onFailure(int code, String msg) {
        callback.onResult(false, msg, null, code);
    }

    @Override
    public void onError(Exception e) {
        callback.onResult(false, e == null ? null : e.getMessage(), null, e);
    }
}
