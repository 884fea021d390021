package app.base;

/**
 * Listener of a title bar (TitleBarHolder.listener): the bar reports left (back), right and
 * search clicks. Back ends the screen through close/finishActivity; the right button opens the
 * bill (BillNavigator) or exchanges the typed invitation code (ActivityFinishTask kind 2).
 * Subclasses override the steps they handle; the others do nothing.
 */
public abstract class ActionTask {

    public void onLeftClick() {
        close();
    }

    public void onRightClick() {
        openBill();
    }

    public void onSearchClick() {
    }

    /** Back click; by default finishes the screen. */
    public void close() {
        finishActivity();
    }

    public void finishActivity() {
    }

    /** Right click; by default the screen's own right-button action. */
    public void openBill() {
        exchangeInvitationCode();
    }

    public void exchangeInvitationCode() {
    }

    /** Drops what the listener holds once its screen is gone. */
    public void release() {
    }
}
