/*
 * Handles clicks on a VelteFenFragment's control panel, choosing what to do by the action code
 * given at construction. Action 0 only hides the panel, 1 opens the exit dialog, 2 switches the
 * virtual controller, and any other code toggles the keyboard.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;

import app.game.GameControlListener;

import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.hmcp.widgets.beans.VirtualOperateType;

public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    public final VelteFenFragment host;

    public ControlClickListener(VelteFenFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        VelteFenFragment host = this.host;
        switch (action) {
            case 0:
                VelteFenFragment.hidePanel(host);
                return;
            case 1:
                // The exit dialog is 280 by 160 dp converted to pixels, cannot be cancelled, and
                // gets a null "title" argument.
                ExitGameDialog exitDialog = new ExitGameDialog();
                int width = MethodUtils.dp2px(280.0f);
                int height = MethodUtils.dp2px(160.0f);
                exitDialog.width = width;
                exitDialog.height = height;
                exitDialog.cancelable = false;
                Bundle args = new Bundle();
                args.putString("title", null);
                exitDialog.setArguments(args);
                exitDialog.show(host.getFragmentManager(), "exit_game");
                VelteFenFragment.hidePanel(host);
                return;
            case 2: {
                VirtualOperateType interfaceType = host.operateType;
                VirtualOperateType checkInterfaceType = VirtualOperateType.NONE;
                // Toggles between NONE and VIRTUAL_STICK_XBOX. The stored type changes only when a
                // control listener exists, but the panel hides either way. With any other operate
                // type neither branch runs, and the panel stays open.
                if (interfaceType == checkInterfaceType) {
                    GameControlListener controlListener = host.controlListener;
                    if (controlListener != null) {
                        VirtualOperateType xboxType = VirtualOperateType.VIRTUAL_STICK_XBOX;
                        controlListener.onVirtualDeviceChanged(xboxType);
                        host.setOperateType(xboxType);
                    }
                    VelteFenFragment.hidePanel(host);
                } else if (host.operateType == VirtualOperateType.VIRTUAL_STICK_XBOX) {
                    GameControlListener controlListener2 = host.controlListener;
                    if (controlListener2 != null) {
                        controlListener2.onVirtualDeviceChanged(checkInterfaceType);
                        host.setOperateType(checkInterfaceType);
                    }
                    VelteFenFragment.hidePanel(host);
                }
                return;
            }
            default:
                if (host.controlListener != null) {
                    // Sends the inverse of keyboardShown and then stores that same inverse, so
                    // without a listener the flag is left unchanged.
                    host.controlListener.switchKeyboard(!host.keyboardShown);
                    host.setKeyboardShown(!host.keyboardShown);
                }
                VelteFenFragment.hidePanel(host);
                return;
        }
    }
}
