/*
 * Holds a kind selector and six untyped argument slots so that a call with mixed argument types
 * can be posted to a handler and run later. run casts the slots back according to kind. Kind 0
 * starts another game through the listener's manager, kind 1 hands the slots to l_2.b, and every
 * other kind forwards them to n_2.a. The six-argument constructor always sets kind 2, while the
 * seven-argument one lets the caller choose, so the slot contents must match the casts of the
 * chosen kind.
 */
package app.veltefen;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.ironsource.d7_2;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.vungle.ads.internal.ui.n_2;

public final class ArgTask implements Runnable {

    private static final String TAG = "VelteFenManager";

    public final int kind;

    /**
     * These slots are typed Object because their meaning changes with kind. A slot that does not
     * match its branch's cast throws ClassCastException when run executes, not when the task is
     * built.
     */
    public final Object owner;
    public final Object callback;
    public final Object handler;
    public final Object view;
    public final Object webView;
    public final Object text;

    /**
     * Fixes kind at 2, which run sends to its default branch, so the slots are kept in the order
     * n_2.a takes its arguments.
     */
    public ArgTask(Object owner, String text, Object callback, Handler handler, n_2 view, WebView webView) {
        this.kind = 2;
        this.owner = owner;
        this.callback = callback;
        this.handler = handler;
        this.view = view;
        this.webView = webView;
        this.text = text;
    }

    /**
     * For kind 0 the slots hold a PlayOtherGameListener, GameData, ActivityResultLauncher, Context, GamePlayBean and
     * a request id String. For kind 1 they hold IronSourceBannerLayout, View, ISBannerSize,
     * Context, FrameLayout.LayoutParams and d7_2.
     */
    public ArgTask(Object owner, Object callback, Object handler, Context view, Object webView, Object text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.handler = handler;
        this.view = view;
        this.webView = webView;
        this.text = text;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // Only the listener's manager field is used, so the PlayOtherGameListener serves
                // here just as the holder of the manager that starts the game.
                PlayOtherGameListener playOtherGameListener = (PlayOtherGameListener) this.owner;
                GameData game = (GameData) this.callback;
                androidx.activity.result.ActivityResultLauncher activity = (androidx.activity.result.ActivityResultLauncher) this.handler;
                Context context = (Context) this.view;
                GamePlayBean gamePlayBean = (GamePlayBean) this.webView;
                String requestId = (String) this.text;
                // game.getName() is read before startPlay, so a null GameData fails here with
                // NullPointerException.
                LogsAux.d(TAG, "start play other game " + game.getName());

                playOtherGameListener.manager.startPlay(context, activity, game, gamePlayBean, requestId);
                return;
            case 1:
                com.ironsource.mediationsdk.l_2.b((IronSourceBannerLayout) this.owner, (View) this.callback, (ISBannerSize) this.handler, (Context) this.view, (FrameLayout.LayoutParams) this.webView, (d7_2) this.text);
                return;
            default:
                n_2.a(this.owner, (String) this.text, this.callback, (Handler) this.handler, (n_2) this.view, (WebView) this.webView);
        }
    }
}
