/*
 * A clickable, underlined text span that opens either the privacy policy or the service agreement
 * in WebActivity. Both URLs come from the init bean in the shared InitCache. The URL is read when
 * the span is tapped, so the link uses whatever the cache holds at that moment.
 */
package app.ui.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galvolia.onetap.gp.ui.SplashActivity;
import com.galvolia.onetap.gp.ui.login.WebActivity;

import app.host.ActivityHost;
import app.session.InitCache;

public final class PolicyLinkSpan extends ClickableSpan {
    public final int kind;
    public final ActivityHost host;

    public PolicyLinkSpan(ActivityHost activityHost, int kind) {
        this.kind = kind;
        this.host = activityHost;
    }

    @Override
    public final void onClick(View view) {
        InitCache initCache = InitCache.instance;
        // Kind 0 opens the privacy policy with page type 2. Any other kind opens the service
        // agreement with type 1.
        switch (this.kind) {
            case 0:
                // The host's activity must be a
                // SplashActivity, or these casts throw ClassCastException.
                WebActivity.start((SplashActivity) this.host.activity, 2, initCache.getInitBean().getPrivacyPolicyUrl());
                return;
            default:
                WebActivity.start((SplashActivity) this.host.activity, 1, initCache.getInitBean().getServiceAgreementUrl());
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Both kinds draw the same way: the base span applies the link color, and the underline is
        // set afterwards.
        switch (this.kind) {
            case 0:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                return;
            default:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                return;
        }
    }
}
