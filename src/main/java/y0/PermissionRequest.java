package y0;

import android.widget.EditText;

import va.BoundedQueue;

/**
 * The emoji support of one EditText; helper does the work.
 */
public final class PermissionRequest {
    public final BoundedQueue helper;

    public PermissionRequest(EditText editText) {
        if (editText == null) {
            throw new NullPointerException("editText cannot be null");
        }
        this.helper = new BoundedQueue(editText);
    }
}
