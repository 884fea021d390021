/*
 * Binds the login screen's views into a LoginActivity and wires its click handling, then undoes
 * both. The constructor finds each required view in source, casts it and stores it in the matching
 * target field. For seven clickable views it also keeps the raw View in its own field and attaches
 * a LoginClickListener built with a fixed index. unbind may run only once after construction: it
 * nulls every target field and detaches those seven listeners through the kept View fields. The
 * checkboxes cbEye and cbLogin get no listener here.
 */
package com.galvolia.onetap.gp.ui.login;

import com.galvolia.onetap.gp.R;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galvolia.onetap.gp.widget.PhoneEditText;

import app.login.LoginClickListener;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null; that null is how a second unbind is
     * detected.
     */
    public LoginActivity target;
    /**
     * The seven View fields keep the clickable views so unbind can still reach them and clear
     * their listeners after the activity's own fields are nulled.
     */
    public View btnLoginView;
    public View tvLoginWayView;
    public View tvForgetPwdView;
    public View ivLoginQqView;
    public View ivLoginWechatView;
    public View tvLoginProtocolView;
    public View tvLoginYszcView;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not of the given class. The quoted text names the field in that error. Every lookup
        // in this constructor fails fast in the same way.
        target.rlRoot = Utils.castView(Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot'"), R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.id_7f0a022c, "field 'etPhone'"), R.id.id_7f0a022c, "field 'etPhone'", PhoneEditText.class);
        target.etPwd = Utils.castView(Utils.findRequiredView(source, R.id.id_7f0a022d, "field 'etPwd'"), R.id.id_7f0a022d, "field 'etPwd'", EditText.class);
        target.cbEye = Utils.castView(Utils.findRequiredView(source, R.id.id_7f0a0116, "field 'cbEye'"), R.id.id_7f0a0116, "field 'cbEye'", CheckBox.class);
        target.rlPwd = Utils.castView(Utils.findRequiredView(source, R.id.id_7f0a055b, "field 'rlPwd'"), R.id.id_7f0a055b, "field 'rlPwd'", RelativeLayout.class);
        target.tvErrorHint = Utils.castView(Utils.findRequiredView(source, R.id.id_7f0a06b3, "field 'tvErrorHint'"), R.id.id_7f0a06b3, "field 'tvErrorHint'", TextView.class);

        // One local is reused so each clickable view is looked up once, then used for the target
        // field, the kept reference and the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.id_7f0a0100, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.id_7f0a0100, "field 'btnLogin'", Button.class);
        this.btnLoginView = view;
        // Indexes follow binding order: btnLogin 0, tvLoginWay 1, tvForgetPwd 2, ivLoginQq 3,
        // ivLoginWechat 4, tvLoginProtocol 5, tvLoginYszc 6. Keep each index paired with its view
        // when adding or reordering bindings.
        view.setOnClickListener(new LoginClickListener(target, 0));

        view = Utils.findRequiredView(source, R.id.id_7f0a071f, "field 'tvLoginWay' and method 'onViewClicked'");
        target.tvLoginWay = Utils.castView(view, R.id.id_7f0a071f, "field 'tvLoginWay'", TextView.class);
        this.tvLoginWayView = view;
        view.setOnClickListener(new LoginClickListener(target, 1));

        view = Utils.findRequiredView(source, R.id.id_7f0a06c5, "field 'tvForgetPwd' and method 'onViewClicked'");
        target.tvForgetPwd = Utils.castView(view, R.id.id_7f0a06c5, "field 'tvForgetPwd'", TextView.class);
        this.tvForgetPwdView = view;
        view.setOnClickListener(new LoginClickListener(target, 2));

        view = Utils.findRequiredView(source, R.id.id_7f0a032e, "field 'ivLoginQq' and method 'onViewClicked'");
        target.ivLoginQq = Utils.castView(view, R.id.id_7f0a032e, "field 'ivLoginQq'", ImageView.class);
        this.ivLoginQqView = view;
        view.setOnClickListener(new LoginClickListener(target, 3));

        view = Utils.findRequiredView(source, R.id.id_7f0a032f, "field 'ivLoginWechat' and method 'onViewClicked'");
        target.ivLoginWechat = Utils.castView(view, R.id.id_7f0a032f, "field 'ivLoginWechat'", ImageView.class);
        this.ivLoginWechatView = view;
        view.setOnClickListener(new LoginClickListener(target, 4));

        view = Utils.findRequiredView(source, R.id.id_7f0a0720, "field 'tvLoginProtocol' and method 'onViewClicked'");
        target.tvLoginProtocol = Utils.castView(view, R.id.id_7f0a0720, "field 'tvLoginProtocol'", TextView.class);
        this.tvLoginProtocolView = view;
        view.setOnClickListener(new LoginClickListener(target, 5));

        view = Utils.findRequiredView(source, R.id.id_7f0a0721, "field 'tvLoginYszc' and method 'onViewClicked'");
        target.tvLoginYszc = Utils.castView(view, R.id.id_7f0a0721, "field 'tvLoginYszc'", TextView.class);
        this.tvLoginYszcView = view;
        view.setOnClickListener(new LoginClickListener(target, 6));

        // Bound last and given no listener, so unbind only has to null its field.
        target.cbLogin = Utils.castView(Utils.findRequiredView(source, R.id.id_7f0a011f, "field 'cbLogin'"), R.id.id_7f0a011f, "field 'cbLogin'", CheckBox.class);
    }

    @Override
    public final void unbind() {
        LoginActivity target = this.target;
        // Copying target into a local and then nulling the field makes a second call throw here
        // instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRoot  = null;
        target.etPhone  = null;
        target.etPwd  = null;
        target.cbEye  = null;
        target.rlPwd  = null;
        target.tvErrorHint  = null;
        target.btnLogin  = null;
        target.tvLoginWay  = null;
        target.tvForgetPwd  = null;
        target.ivLoginQq  = null;
        target.ivLoginWechat  = null;
        target.tvLoginProtocol  = null;
        target.tvLoginYszc  = null;
        target.cbLogin  = null;

        // The kept View fields, not the target's fields, still hold the views at this point;
        // clearing their listeners stops the views holding listeners that were built with the
        // activity.
        this.btnLoginView.setOnClickListener(null);
        this.btnLoginView = null;
        this.tvLoginWayView.setOnClickListener(null);
        this.tvLoginWayView = null;
        this.tvForgetPwdView.setOnClickListener(null);
        this.tvForgetPwdView = null;
        this.ivLoginQqView.setOnClickListener(null);
        this.ivLoginQqView = null;
        this.ivLoginWechatView.setOnClickListener(null);
        this.ivLoginWechatView = null;
        this.tvLoginProtocolView.setOnClickListener(null);
        this.tvLoginProtocolView = null;
        this.tvLoginYszcView.setOnClickListener(null);
        this.tvLoginYszcView = null;
    }
}
