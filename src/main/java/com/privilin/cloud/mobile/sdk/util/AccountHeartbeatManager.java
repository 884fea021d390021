package com.privilin.cloud.mobile.sdk.util;

/**
 * Account state changes that the SDK's base screens react to. The screens implement the
 * callback; login() runs when the account signs in again, logout() when it has been signed out.
 */
public final class AccountHeartbeatManager {
    private AccountHeartbeatManager() {
    }

    public interface AccountBreatheCallback {
        void login();

        void logout();
    }
}
