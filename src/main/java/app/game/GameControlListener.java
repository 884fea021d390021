package app.game;

import com.privilin.hmcp.widgets.beans.VirtualOperateType;

/**
 * The play screen's answers to the in-game menu and the wait dialogs: show the input method, redraw
 * after a setting changed, switch the virtual controls (keyboard, gamepad ...) and show or hide the
 * game keyboard.
 */
public interface GameControlListener {
    void onSwitchIme();

    void onUpdateView();

    void onVirtualDeviceChanged(VirtualOperateType type);

    void switchKeyboard(boolean show);
}
