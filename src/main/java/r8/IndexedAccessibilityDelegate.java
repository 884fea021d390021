/*
 * Keeps the accessibility node in step with the dialog's cancelable flag: the dismiss action is
 * offered only while the flag is set, and it is checked again when the action arrives.
 */
package r8;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.galvolia.onetap.gp.widget.PayDialog;

/**
 * Accessibility of the pay sheet (kind 0): while the dialog is cancelable the sheet offers the
 * "dismiss" action, and performing it cancels the dialog.
 */
public final class IndexedAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final PayDialog dialog;
    public final int kind;

    public IndexedAccessibilityDelegate(PayDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The flag is read on each initialization, so a change to cancelable shows the next time
        // the node info is requested.
        if (dialog.cancelable) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
            info.setDismissable(true);
        } else {
            info.setDismissable(false);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Checked again here because the flag may have changed since the node was last built.
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && dialog.cancelable) {
            dialog.cancel();
            return true;
        }
        // Other actions, and a dismiss while not cancelable, go to the default delegate, which
        // reports whether it handled them.
        return super.performAccessibilityAction(host, action, args);
    }
}
