// Stand-in for Twitter Kit's FavoriteService, a REST service interface (no registry here serves
// Twitter Kit). There is no Twitter session here, so nothing calls it.
package com.twitter.sdk.android.core.services;

public interface FavoriteService {
    ApiCall<Object> create(Long id, Boolean includeEntities);

    ApiCall<Object> destroy(Long id, Boolean includeEntities);
}
