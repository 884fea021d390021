package client;

import com.galvolia.onetap.gp.JysApp;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds the one OkHttp client that the app's transports share (HttpClient, TaggedHolder and the
 * report calls). The setting {@link #SERVER_OVERRIDE} (a system property such as
 * "http://127.0.0.1:8080") sends every request to that server, path and query kept, so the fixed
 * hosts in the code can be served by a local server without editing them.
 */
public final class ClientFactory {
    public static final String SERVER_OVERRIDE = "onetap.server";

    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    private ClientFactory() {
    }

    public static OkHttpClient create(JysApp app) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        // The cache lives in the app's cache dir; without an app (a transport used before
        // onCreate) the client works uncached.
        if (app != null && app.getCacheDir() != null) {
            builder.cache(new Cache(new File(app.getCacheDir(), "http"), CACHE_SIZE));
        }
        HttpUrl server = serverOverride();
        if (server != null) {
            builder.addInterceptor(new ServerOverride(server));
        }
        return builder.build();
    }

    /** The base URL of the override setting, or null when it is unset or not a URL. */
    public static HttpUrl serverOverride() {
        String value = System.getProperty(SERVER_OVERRIDE);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return HttpUrl.parse(value.trim());
    }

    /** Rewrites scheme, host and port of each request to the configured server. */
    static final class ServerOverride implements Interceptor {
        private final HttpUrl server;

        ServerOverride(HttpUrl server) {
            this.server = server;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder()
                    .scheme(server.scheme())
                    .host(server.host())
                    .port(server.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
