package popup;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

/**
 * The parts of one popup: the context it is shown from, the PopupWindow, the content (a layout
 * id inflated into contentView, or a given customView) and the activity window whose dimming the
 * popup undoes when dismissed.
 */
public final class PopupHelper {
    public final Context context;
    public final PopupWindow popupWindow;
    public View customView;
    public int layoutId;
    public View contentView;
    public Window window;

    public PopupHelper(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }
}
