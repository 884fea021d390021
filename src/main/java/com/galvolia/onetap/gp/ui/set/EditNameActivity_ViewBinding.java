/*
 * Binds llRoot, etName, tvNum and tvDone of an EditNameActivity from a layout view and clears them
 * again on unbind. Every lookup throws, naming the field, if the id is missing or the view is not
 * of the expected class. No click listener is set here; the activity attaches its own in
 * initViews. A second unbind throws IllegalStateException because target is already null.
 */
package com.galvolia.onetap.gp.ui.set;

import com.galvolia.onetap.gp.R;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class EditNameActivity_ViewBinding implements Unbinder {
    public EditNameActivity target;

    public EditNameActivity_ViewBinding(EditNameActivity target, View source) {
        this.target = target;

        target.llRoot = Utils.castView(Utils.findRequiredView(source, R.id.ll_edit_name_root, "field 'llRoot'"), R.id.ll_edit_name_root, "field 'llRoot'", LinearLayout.class);
        target.etName = Utils.castView(Utils.findRequiredView(source, R.id.et_edit_name, "field 'etName'"), R.id.et_edit_name, "field 'etName'", EditText.class);
        target.tvNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_edit_name_num, "field 'tvNum'"), R.id.tv_edit_name_num, "field 'tvNum'", TextView.class);
        target.tvDone = Utils.castView(Utils.findRequiredView(source, R.id.tv_edit_name_done, "field 'tvDone'"), R.id.tv_edit_name_done, "field 'tvDone'", TextView.class);
    }

    @Override
    public final void unbind() {
        EditNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot  = null;
        target.etName  = null;
        target.tvNum  = null;
        target.tvDone  = null;
    }
}
