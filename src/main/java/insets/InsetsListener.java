package insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Gets the window insets applied to a view and returns the insets left for its children. */
public interface InsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
