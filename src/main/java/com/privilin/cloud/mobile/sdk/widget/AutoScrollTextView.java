/*
 * A TextSwitcher that shows one string at a time from a list the caller supplies. The constructor
 * makes this view its own view factory and sets matching 300 ms accelerating in and out
 * FlipAnimations. setList and setClickLisener store the list and the callback, and getCurrentText
 * reads the entry at index. The handler and scrollRunnable are created once here and kept as
 * fields.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.veltefen.DelayedTask;
import app.savedstate.GenericClickListener;

import com.privilin.cloud.mobile.sdk.R;

import java.util.List;

/**
 * 垂直滚动的TextView
 * 添加数据setList(List)
 * 支持点击监听setClickLisener(ActionCallback)
 */

public class AutoScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public final Context context;
    public final FlipAnimation inAnimation;
    public final FlipAnimation outAnimation;
    public final Handler handler;
    public List textList;
    /**
     * Position in textList that getCurrentText reads; it starts at 0, so the first entry is the
     * first one shown.
     */
    public int index = 0;
    public int intervalMillis = 10000;
    public final int animDuration = 300;
    public ActionCallback clickListener;
    public final DelayedTask scrollRunnable;

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Must come before any child is needed, because setFactory makes the switcher call
        // makeView for both of its child views.
        setFactory(this);

        inAnimation = new FlipAnimation(this, true);
        inAnimation.setDuration(animDuration);
        inAnimation.setFillAfter(false);
        inAnimation.setInterpolator(new AccelerateInterpolator());
        outAnimation = new FlipAnimation(this, false);
        outAnimation.setDuration(animDuration);
        outAnimation.setFillAfter(false);
        outAnimation.setInterpolator(new AccelerateInterpolator());

        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
        // The no-argument Handler binds to the looper of the thread running the constructor,
        // normally the UI thread.
        handler = new Handler();
        scrollRunnable = new DelayedTask(this, 4);
    }

    /**
     * 设置滚动列表
     *
     */
    public void setList(List<String> list) {
        this.textList = list;
    }

    /**
     * 设置监听
     *
     */
    public void setClickLisener(ActionCallback listener) {
        clickListener = listener;
    }

    public String getCurrentText() {
        // Throws if no list has been set or if index is outside the list, and the cast fails for a
        // non-String element.
        return (String) textList.get(index);
    }

    @Override
    public final View makeView() {
        // Inflated with no parent, so each call returns a separate view that the switcher attaches
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.cuckoo_search_name, null, false);
        TextView textView = view.findViewById(R.id.tv_search_item);
        textView.setOnClickListener(new GenericClickListener(this, 22));
        return view;
    }
}
