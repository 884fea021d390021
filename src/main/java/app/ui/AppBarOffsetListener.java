/*
 * Receives an AppBarLayout together with its current vertical offset.
 */
package app.ui;

import com.google.android.material.appbar.AppBarLayout;

public interface AppBarOffsetListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
