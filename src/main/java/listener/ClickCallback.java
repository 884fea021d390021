package listener;

import android.view.View;

/** A click handler set on a view through o0_2.setClickCallback; it gets the click itself. */
public interface ClickCallback extends View.OnClickListener {
}
