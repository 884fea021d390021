// Stand-in for the Facebook login library's LoginManager companion under its R8 name (no registry
// serves the SDK): a() = LoginManager.getInstance().
package com.facebook.login;

public final class z_2 {
    private static final LoginManager INSTANCE = new LoginManager();

    z_2() {
    }

    public LoginManager a() {
        return INSTANCE;
    }
}
