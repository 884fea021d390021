package app.data;

import com.privilin.cloud.mobile.sdk.entity.AuthorizeBean;

/**
 * A screen that AuthorizeManager tells when the account's authorization was granted
 * ("authorize_tag" turned true); screens that show authorization state override this.
 */
public interface LoginCallback {
    default void getAuthorizeResult(AuthorizeBean authorizeBean) {
    }
}
