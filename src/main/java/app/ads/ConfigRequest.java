package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An ad's request to open a URL in another app: the URL is turned into a Uri, the Uri into an
 * intent, and the intent is started on the dispatcher's thread.
 */
public final class ConfigRequest {
    public final String url;

    public ConfigRequest(String url) {
        this.url = url;
    }

    public Unit execute(Context context, Function1<? super String, ? extends Uri> uriBuilder,
                        Function1<? super Uri, ? extends Intent> intentFactory, CoroutineDispatcher dispatcher) {
        Intent intent = intentFactory.invoke(uriBuilder.invoke(url));
        // Started outside an activity, so it needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> context.startActivity(intent));
        return Unit.INSTANCE;
    }
}
