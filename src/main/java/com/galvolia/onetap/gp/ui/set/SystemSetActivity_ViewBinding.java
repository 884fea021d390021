/*
 * Binds SystemSetActivity's views after its layout is inflated. The constructor looks up thirteen
 * fields by id, casts each to its declared widget type and assigns it directly on the activity. It
 * also attaches a SystemSetClickListener to eight clickable views. unbind reverses this: it clears
 * the activity's fields, detaches every listener and drops the held views, and it may run only
 * once per binding.
 */
package com.galvolia.onetap.gp.ui.set;

import com.galvolia.onetap.gp.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import component.SystemSetClickListener;

import butterknife.internal.Utils;

public class SystemSetActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind, which uses a null value to detect a
     * repeated unbind.
     */
    public SystemSetActivity target;
    /**
     * The eight view fields exist so unbind can remove the listeners attached in the constructor.
     * The activity has no field for the agreement, privacy, language, country or push rows.
     */
    public View clearCacheView;
    public View logoutView;
    public View logoffView;
    public View agreementView;
    public View privacyView;
    public View languageView;
    public View countryView;
    public View pushSettingView;

    public SystemSetActivity_ViewBinding(SystemSetActivity target, View source) {
        this.target = target;
        // findRequiredView throws when the layout lacks the id, and castView throws when the view
        // is not of the given class. The quoted string names the field in the error.
        target.tvCache = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_set_cache, "field 'tvCache'"), R.id.tv_set_cache, "field 'tvCache'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ll_set_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
        target.llClearCache = (LinearLayout) Utils.castView(view, R.id.ll_set_clear_cache, "field 'llClearCache'", LinearLayout.class);
        this.clearCacheView = view;
        // Listener indices run 0 to 7 in this order: clear cache, logout, logoff, agreement,
        // privacy, language, country, push. The index is what tells these SystemSetClickListener
        // instances apart.
        view.setOnClickListener(new SystemSetClickListener(target, 0));
        // The same view variable is reused for each clickable lookup, so each view is stored in
        // its field right away, before the variable is overwritten.
        view = Utils.findRequiredView(source, R.id.tv_set_logout, "field 'tvLogout' and method 'onViewClicked'");
        target.tvLogout = (TextView) Utils.castView(view, R.id.tv_set_logout, "field 'tvLogout'", TextView.class);
        this.logoutView = view;
        view.setOnClickListener(new SystemSetClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.ll_set_logoff, "field 'llLogoff' and method 'onViewClicked'");
        target.llLogoff = (LinearLayout) Utils.castView(view, R.id.ll_set_logoff, "field 'llLogoff'", LinearLayout.class);
        this.logoffView = view;
        view.setOnClickListener(new SystemSetClickListener(target, 2));
        target.tvVersion = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_set_version, "field 'tvVersion'"), R.id.tv_set_version, "field 'tvVersion'", TextView.class);
        target.tvClearCache = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_set_clear_cache, "field 'tvClearCache'"), R.id.tv_set_clear_cache, "field 'tvClearCache'", TextView.class);
        target.llRoot = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.ll_set_root, "field 'llRoot'"), R.id.ll_set_root, "field 'llRoot'", LinearLayout.class);
        target.tvAgreement = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_set_agreement, "field 'tvAgreement'"), R.id.tv_set_agreement, "field 'tvAgreement'", TextView.class);
        target.tvYszc = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_set_privacy, "field 'tvYszc'"), R.id.tv_set_privacy, "field 'tvYszc'", TextView.class);
        target.tvLogff = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_set_logoff, "field 'tvLogff'"), R.id.tv_set_logoff, "field 'tvLogff'", TextView.class);
        target.tvLanguage = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_set_language, "field 'tvLanguage'"), R.id.tv_set_language, "field 'tvLanguage'", TextView.class);
        target.tvCountry = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_set_country, "field 'tvCountry'"), R.id.tv_set_country, "field 'tvCountry'", TextView.class);
        target.tvPushSetting = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_set_push, "field 'tvPushSetting'"), R.id.tv_set_push, "field 'tvPushSetting'", TextView.class);
        // These rows are bound for clicks only, and their ids must match those listed in the
        // activity's @OnClick.
        view = Utils.findRequiredView(source, R.id.ll_set_agreement, "method 'onViewClicked'");
        this.agreementView = view;
        view.setOnClickListener(new SystemSetClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.ll_set_privacy, "method 'onViewClicked'");
        this.privacyView = view;
        view.setOnClickListener(new SystemSetClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.ll_set_language, "method 'onViewClicked'");
        this.languageView = view;
        view.setOnClickListener(new SystemSetClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.ll_set_country, "method 'onViewClicked'");
        this.countryView = view;
        view.setOnClickListener(new SystemSetClickListener(target, 6));
        view = Utils.findRequiredView(source, R.id.ll_set_push, "method 'onViewClicked'");
        this.pushSettingView = view;
        view.setOnClickListener(new SystemSetClickListener(target, 7));
    }


    @Override
    public void unbind() {
        SystemSetActivity target = this.target;
        // A second unbind throws IllegalStateException here, because the first one set target to
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's fields drops its references to the bound views once the binding
        // is released.
        target.tvCache = null;
        target.llClearCache = null;
        target.tvLogout = null;
        target.llLogoff = null;
        target.tvVersion = null;
        target.tvClearCache = null;
        target.llRoot = null;
        target.tvAgreement = null;
        target.tvYszc = null;
        target.tvLogff = null;
        target.tvLanguage = null;
        target.tvCountry = null;
        target.tvPushSetting = null;
        // Each listener is detached before its view reference is set to null; doing it in the
        // other order would throw NullPointerException.
        this.clearCacheView.setOnClickListener(null);
        this.clearCacheView = null;
        this.logoutView.setOnClickListener(null);
        this.logoutView = null;
        this.logoffView.setOnClickListener(null);
        this.logoffView = null;
        this.agreementView.setOnClickListener(null);
        this.agreementView = null;
        this.privacyView.setOnClickListener(null);
        this.privacyView = null;
        this.languageView.setOnClickListener(null);
        this.languageView = null;
        this.countryView.setOnClickListener(null);
        this.countryView = null;
        this.pushSettingView.setOnClickListener(null);
        this.pushSettingView = null;
    }
}
