/*
 * A LinearLayout badge that inflates its own layout and shows a game icon, a queue count and a
 * queuing label. It joins the host's lifecycle as an observer, either from the constructor when
 * the context is a LifecycleOwner or through setLifecycleOwner. The lifecycle events drive its
 * registration with VelteFenManager.instance: onResume adds it as a listener, onStop removes it,
 * and onPause copies its bounds into the manager's shared screenRect. Through the WaitListener
 * methods the manager pushes visibility, count, color and icon URL into the views.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.veltefen.VelteFenManager;
import com.bumptech.glide.Glide;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.LogsAux;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import debug.DebugLog;
import image.GlideRequestOptions;

/**
 * Compact queue badge showing the game icon and wait count. A click opens VelteFenManager's big
 * wait dialog through SwitchClickListener type 0.
 */
public class SmallWaitLayout extends LinearLayout implements DefaultLifecycleObserver, WaitListener {

    /**
     * SwitchClickListener reads this constant.
     */
    public static final int defaultType = 0;
    public final View root;
    public final ImageView gameIcon;
    public final TextView waitNumText;
    public final TextView queuingText;
    public LifecycleOwner lifecycleOwner;

    public SmallWaitLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Because this is passed as the root, the inflated views are attached as children of this
        // layout, and the lookups below search within it.
        root = inflate(context, R.layout.cuckoo_view_small_wait, this);
        gameIcon = root.findViewById(R.id.iv_game_icon);
        waitNumText = root.findViewById(R.id.tv_wait_num);
        queuingText = root.findViewById(R.id.tv_queuing);
        setOnClickListener(new SwitchClickListener(0));
        // When the context is not a LifecycleOwner, the constructor only logs an error. The caller
        // must then call setLifecycleOwner, or the view never registers with the manager.
        if (context instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) context;
            setLifecycleOwner(lifecycleOwner);
        } else {
            LogsAux.e("SmallWaitLayout, need set LifecycleOwner");
        }
    }

    /**
     * Only the first owner is stored in the field, but every call adds this view as an observer of
     * the owner it is given. Two calls with different owners therefore register with both
     * lifecycles.
     */
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        if (this.lifecycleOwner == null) {
            this.lifecycleOwner = lifecycleOwner;
        }
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden badge also gives up its space in the parent
        // layout.
        int visibility = visible ? View.VISIBLE : View.GONE;
        setVisibility(visibility);
    }

    @Override
    public void setWaitNum(int waitNum) {
        LogsAux.d("SmallWaitLayout", "notifyWaitNumUpdate: waitNum = " + waitNum);
        waitNumText.setText(String.valueOf(waitNum));
    }

    @Override
    public void setTextColor(int textColor) {
        LogsAux.d("SmallWaitLayout", "notifyTextColorUpdate: textColor = " + textColor);
        waitNumText.setTextColor(textColor);
    }

    @Override
    public void setGameIconUrl(String gameIconUrl) {
        DebugLog.log("notifyGameIconUrlUpdate: gameIconUrl = ", gameIconUrl, "SmallWaitLayout");
        // Glide.with(gameIcon) scopes the request to the view. The placeholder shows until the
        // image loads, or stays if it fails.
        Glide.with(gameIcon)
                .load(gameIconUrl)
                .apply(GlideRequestOptions.defaultOptions())
                .placeholder(R.mipmap.cuckoo_icon)
                .into(gameIcon);
    }

    @Override
    public void update(int textColor, int waitNum, String gameIconUrl, boolean visible) {
        // A full refresh applies visibility first and then the icon, color and count, each through
        // its own setter.
        setVisible(visible);
        setGameIconUrl(gameIconUrl);
        setTextColor(textColor);
        setWaitNum(waitNum);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        // Paired with addListener in onResume. Removing the view here stops the manager's listener set
        // from holding on to it.
        VelteFenManager.instance.listeners.remove(this);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // Detaching on destroy keeps the owner's lifecycle from holding on to this view
        // afterwards.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {

    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        // The queuing label is set from resources each time the owner starts, rather than once at
        // construction.
        queuingText.setText(ResUtils.getString(R.string.cuckoo_queuing));
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        // Registration happens on every resume and is undone in onStop, so the view receives
        // updates only between those two events.
        VelteFenManager.instance.addListener(this);
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        LogsAux.d("SmallWaitLayout", "onPause:this = " + this + " l = " + getX() + " t = " + getY() + " r = " + getRight() + " b = " + getBottom());

        // The manager's screenRect is written in place rather than replaced, so any holder of that
        // Rect sees the new bounds. getLeft and getTop are relative to the parent and exclude
        // translation, unlike the getX and getY values in the log line.
        VelteFenManager manager = VelteFenManager.instance;
        int l = getLeft();
        int t = getTop();
        int r = getRight();
        int b = getBottom();

        // Remember the current bounds in the manager
        Rect rect = manager.screenRect;
        rect.left = l;
        rect.top = t;
        rect.right = r;
        rect.bottom = b;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // LinearLayout places its children using the bounds it was given.
        super.onLayout(changed, l, t, r, b);

        StringBuilder sb = new StringBuilder();
        sb.append("onLayout: changed = ");
        sb.append(changed);
        sb.append(" l = ");
        sb.append(l);
        sb.append(" t = ");
        com.ironsource.sdk.controller.y_2.y(sb, t, " r = ", r, " b = ");
        sb.append(b);
        LogsAux.d("SmallWaitLayout", sb.toString());
    }
}
