package action;

import app.callback.OrderVerifyListener;
import app.callback5.GameDetailFragment;
import app.executor.CuckooImpl;

/**
 * The detail screen's action that had to wait for a login (kind 27): once the login is through,
 * the game is reported, as it is at once for a signed-in user.
 */
public final class PendingAction implements OrderVerifyListener {
    public final GameDetailFragment host;
    public final int kind;

    public PendingAction(GameDetailFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onUserLogin(String userId, String token, String nickname, String headImg) {
        CuckooImpl.getInstance().notifyReport(host.gameId);
    }
}
