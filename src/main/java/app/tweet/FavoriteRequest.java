package app.tweet;

import app.api.ApiCallback;
import app.api.ApiException;
import app.core.Coordinator;

/** A like (type 0) or unlike (any other type) of a tweet, sent by Coordinator.sendFavorite. */
public final class FavoriteRequest {
    public final Coordinator owner;
    public final long tweetId;
    public final int type;
    public final ApiCallback callback;

    public FavoriteRequest(Coordinator owner, long tweetId, int type, ApiCallback callback) {
        this.owner = owner;
        this.tweetId = tweetId;
        this.type = type;
        this.callback = callback;
    }

    public void fail(ApiException error) {
        if (callback != null) {
            callback.failure(error);
        }
    }
}
