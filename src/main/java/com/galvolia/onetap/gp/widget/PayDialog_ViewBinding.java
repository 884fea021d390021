/*
 * Binds the pay dialog's views from a source hierarchy into its fields and wires four clickable
 * views to PayDialogClickListener, each with its own index from 0 to 3. ButterKnife.bind in the
 * dialog finds this class by its name. unbind later clears the fields and listeners set here.
 */
package com.galvolia.onetap.gp.widget;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ironsource.sdk.mediation.R;

import butterknife.internal.Utils;

import app.ui.listener.PayDialogClickListener;

public class PayDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as already cleared.
     */
    public PayDialog target;
    /**
     * The four clickable views are kept only so unbind can remove their listeners.
     */
    public View closeView;
    public View payView;
    public View aliRowView;
    public View weChatRowView;
    public PayDialog_ViewBinding(PayDialog target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException with this description if the id is absent
        // from source, and castView throws if the view has another type.
        View view2131230989 = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view2131230989, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view2131230989;
        view2131230989.setOnClickListener(new PayDialogClickListener(target,0));
        target.tvTariffType = Utils.castView(Utils.findRequiredView(source, R.id.tv_tariff_type, "field 'tvTariffType'"), R.id.tv_tariff_type, "field 'tvTariffType'", TextView.class);
        target.tvPaymentAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'"), R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
        target.cbWeChat = Utils.castView(Utils.findRequiredView(source, R.id.cb_wechat, "field 'cbWeChat'"), R.id.cb_wechat, "field 'cbWeChat'", CheckBox.class);
        target.cbAli = Utils.castView(Utils.findRequiredView(source, R.id.cb_ali, "field 'cbAli'"), R.id.cb_ali, "field 'cbAli'", CheckBox.class);
        View view2131362049 = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view2131362049, R.id.btn_pay, "field 'btnPay'", Button.class);
        payView = view2131362049;
        view2131362049.setOnClickListener(new PayDialogClickListener(target,1));
        // The rows are needed only for clicks, so no dialog field receives them.
        View view2131363129 = Utils.findRequiredView(source, R.id.row_pay_ali, "method 'onViewClicked'");
        aliRowView = view2131363129;
        view2131363129.setOnClickListener(new PayDialogClickListener(target,2));
        View view2131363168 = Utils.findRequiredView(source, R.id.row_pay_wechat, "method 'onViewClicked'");
        weChatRowView = view2131363168;
        view2131363168.setOnClickListener(new PayDialogClickListener(target,3));
    }

    @Override
    public final void unbind() {
        PayDialog target = this.target;
        if (null == target) {
            // A second unbind fails here instead of reaching the nulled listener views below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target before clearing anything marks this binding as spent.
        this.target = null;
        target.ivClose = null;
        target.tvTariffType = null;
        target.tvPaymentAmount = null;
        target.cbWeChat = null;
        target.cbAli = null;
        target.btnPay = null;
        closeView.setOnClickListener((View.OnClickListener)null);
        closeView = null;
        payView.setOnClickListener((View.OnClickListener)null);
        payView = null;
        aliRowView.setOnClickListener((View.OnClickListener)null);
        aliRowView = null;
        weChatRowView.setOnClickListener((View.OnClickListener)null);
        weChatRowView = null;
    }
}
