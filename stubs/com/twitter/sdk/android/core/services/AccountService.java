// Stand-in for Twitter Kit's AccountService, a REST service interface (no registry here serves
// Twitter Kit). There is no Twitter session here, so nothing calls it.
package com.twitter.sdk.android.core.services;

public interface AccountService {
    ApiCall<Object> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail);
}
