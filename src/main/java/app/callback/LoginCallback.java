package app.callback;

import app.data.UserCache;
import app.executor.CuckooImpl;

/**
 * A joint game needs a signed-in account (kind 19): after the login request, a user who is still
 * a visitor (user type 0) is sent to the host's sign-in screen; the launch itself is not resumed.
 */
public final class LoginCallback implements OrderVerifyListener {
    public final int kind;

    public LoginCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onUserLogin(String userId, String token, String nickname, String headImg) {
        if (UserCache.instance.getUserType() == 0) {
            CuckooImpl.getInstance().notifyLogin(null);
        }
    }
}
