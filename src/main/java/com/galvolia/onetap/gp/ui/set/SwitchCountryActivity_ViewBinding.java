/*
 * Butterknife binding for SwitchCountryActivity. The constructor finds each view in the inflated
 * source, casts it into the activity's fields and attaches click listeners, and unbind undoes all
 * of this. The back row gets a SwitchCountryClickListener with index 0 and the tv_help view one
 * with index 1. Both views are kept in fields so that unbind can remove their listeners.
 */
package com.galvolia.onetap.gp.ui.set;

import com.galvolia.onetap.gp.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import component.SwitchCountryClickListener;

import butterknife.internal.Utils;

public class SwitchCountryActivity_ViewBinding implements Unbinder {
    public SwitchCountryActivity target;
    public View backView;
    public View titleRightView;

    public SwitchCountryActivity_ViewBinding(SwitchCountryActivity target, View source) {
        this.target = target;
        // findRequiredView throws when the layout lacks the id, and the error names the field and
        // method given in this description string.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = (LinearLayout) Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        this.backView = view;
        view.setOnClickListener(new SwitchCountryClickListener(target, 0));
        target.tvTitle = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_country_title, "field 'tvTitle'"), R.id.tv_country_title, "field 'tvTitle'", TextView.class);
        target.tvMsg = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_country_msg, "field 'tvMsg'"), R.id.tv_country_msg, "field 'tvMsg'", TextView.class);
        target.tvMsgTitle = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_country_msg_title, "field 'tvMsgTitle'"), R.id.tv_country_msg_title, "field 'tvMsgTitle'", TextView.class);
        target.rvCountry = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.rv_country, "field 'rvCountry'"), R.id.rv_country, "field 'rvCountry'", RecyclerView.class);
        // tv_help has no field in the activity; it is bound only for clicks.
        view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
        this.titleRightView = view;
        view.setOnClickListener(new SwitchCountryClickListener(target, 1));
    }


    @Override
    public void unbind() {
        SwitchCountryActivity target = this.target;
        // target is cleared before anything else, so a second unbind finds it null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tvMsg = null;
        target.tvMsgTitle = null;
        target.rvCountry = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.titleRightView.setOnClickListener(null);
        this.titleRightView = null;
    }
}
