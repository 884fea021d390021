/*
 * Holds public, mutable settings for building a view; subclasses fill them, and unset numeric
 * fields read 0.
 */
package app.ui.builder;

import android.content.Context;
import android.view.ViewGroup;

import app.auth.AuthSupport;

public abstract class ViewConfig {

    public Context context;
    public ViewGroup container;
    public int currentIndex;
    public String tag;
    public int maxHeight;
    public int minHeight;
    public AuthSupport delegate;
}
