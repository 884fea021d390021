/*
 * Reads the current UserBean from UserSession, which may be null when no user is stored.
 */
package com.galvolia.onetap.gp.model;

import androidx.annotation.Nullable;

import com.galvolia.onetap.gp.bean.UserBean;
import com.galvolia.onetap.gp.model.base.IModel;

import app.session.UserSession;

public class UserModel implements IModel {
    @Nullable
    public static UserBean getLocalUser() {
        return UserSession.instance.getUserBean();
    }
}
