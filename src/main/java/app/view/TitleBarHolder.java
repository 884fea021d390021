package app.view;

import android.content.Context;

import app.base.ActionTask;

/**
 * What a built title bar keeps for its clicks (ActionClickListener kinds 1 and 2 read it through
 * the bar's holder): the screen's context and the listener told about left, right and search
 * clicks. Without a listener the left (back) click finishes the screen, so context is then the
 * Activity.
 */
public class TitleBarHolder {
    public Context context;
    public ActionTask listener;
}
