package accessibility;

import android.view.View;

/** An accessibility action performed on a view (e.g. page back on a pager); true when handled. */
public interface ViewCommand {
    boolean perform(View view);
}
