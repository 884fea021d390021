/*
 * Binds webView and rlRoot of a WebActivity from a layout view and clears them again on unbind.
 * Each lookup throws if the id is missing or the view is of the wrong class. No listeners are
 * attached, so no views are kept here. A second unbind throws IllegalStateException because target
 * is already null.
 */
package com.galvolia.onetap.gp.ui.login;

import com.galvolia.onetap.gp.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class WebActivity_ViewBinding implements Unbinder {
    public WebActivity target;

    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        target.webView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
        target.rlRoot = Utils.castView(Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot'"), R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        WebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView  = null;
        target.rlRoot  = null;
    }
}
