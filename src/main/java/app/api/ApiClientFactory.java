/*
 * Hands out one Client per session; Client.createService returns a Favorites only for
 * FavoriteService, whose create and destroy each give a FailedCall. A FailedCall reports the same
 * UNAVAILABLE message on both paths: execute throws it as an IOException, and C passes it to an
 * ApiCallback as an ApiException.
 */
package app.api;

import com.twitter.sdk.android.core.services.ApiCall;
import com.twitter.sdk.android.core.services.FavoriteService;

import java.io.IOException;

/**
 * Makes the social (Twitter) REST services for a signed-in account. No Twitter service can be
 * reached from this app, so every call it makes fails with an ApiException.
 */
public final class ApiClientFactory {
    private static final ApiClientFactory INSTANCE = new ApiClientFactory();
    /**
     * Shared by both failure paths of FailedCall, so sync and callback callers see the same text.
     */
    static final String UNAVAILABLE = "Twitter service unavailable";

    private ApiClientFactory() {
    }

    public static ApiClientFactory getInstance() {
        return INSTANCE;
    }

    public Client forSession(Session session) {
        return new Client(session);
    }

    /** The services of one account. */
    public static final class Client {
        public final Session session;

        Client(Session session) {
            this.session = session;
        }

        public <T> T createService(Class<T> service) {
            // Exact class match: any other class, including another service interface, throws
            // IllegalArgumentException.
            if (service == FavoriteService.class) {
                return service.cast(new Favorites());
            }
            throw new IllegalArgumentException("no such service: " + service.getName());
        }
    }

    static final class Favorites implements FavoriteService {
        @Override
        public ApiCall<Object> create(Long id, Boolean includeEntities) {
            // id and includeEntities are not read; the result is the same for any arguments.
            return new FailedCall();
        }

        @Override
        public ApiCall<Object> destroy(Long id, Boolean includeEntities) {
            return new FailedCall();
        }
    }

    static final class FailedCall implements ApiCall<Object> {
        @Override
        public Object execute() throws IOException {
            throw new IOException(UNAVAILABLE);
        }

        @Override
        public void C(Object callback) {
            // A callback that is not an ApiCallback receives nothing.
            if (callback instanceof ApiCallback) {
                ((ApiCallback) callback).failure(new ApiException(UNAVAILABLE));
            }
        }
    }
}
