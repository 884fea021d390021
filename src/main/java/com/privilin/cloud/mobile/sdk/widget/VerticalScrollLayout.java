/*
 * A ViewFlipper that builds one child per item from a ListAdapter and cycles through them with
 * scroll-in and scroll-out animations. The XML attributes can override the pause between flips
 * and, when enabled, the animation length. setAdapter moves the data-set observer from the old
 * adapter to the new one and rebuilds the children at once.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListAdapter;
import android.widget.ViewFlipper;

import com.privilin.cloud.mobile.sdk.R;

import picture.PictureAdapter;

public class VerticalScrollLayout extends ViewFlipper {

    public static final int defaultType = 0;
    public ListAdapter adapter;
    public boolean customDuration = false;
    /**
     * The 2000 ms pause and 500 ms animation length are defaults that the XML attributes in the
     * constructor can replace.
     */
    public int sleepTime = 2000;
    public int animDuration = 500;
    /**
     * Registered with the current adapter as its DataSetObserver.
     */
    public final PictureAdapter adapterObserver = new PictureAdapter(this, 3);

    public VerticalScrollLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.VerticalScrollLayout);
        animDuration = typedArray.getInt(R.styleable.VerticalScrollLayout_vsl_animDuration, animDuration);
        // animDuration takes effect only when this flag is true. Otherwise the durations defined
        // in the animation resources stay in force.
        customDuration = typedArray.getBoolean(R.styleable.VerticalScrollLayout_vsl_isCusDuration, false);
        sleepTime = typedArray.getInt(R.styleable.VerticalScrollLayout_vsl_sleepTime, sleepTime);
        typedArray.recycle();
        setFlipInterval(sleepTime);
        Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scroll_in);
        Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scroll_out);
        if (customDuration) {
            inAnimation.setDuration(animDuration);
            outAnimation.setDuration(animDuration);
        }
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering first means changes in the old adapter no longer reach this view after the
        // swap.
        if (this.adapter != null) {
            ListAdapter adapter2 = this.adapter;
            PictureAdapter adapterVar = adapterObserver;
            if (adapter2 != null) {
                adapter2.unregisterDataSetObserver(adapterVar);
            }
        }
        this.adapter = adapter;
        if (adapter != null) {
            PictureAdapter adapterVar2 = adapterObserver;
            if (adapter != null) {
                adapter.registerDataSetObserver(adapterVar2);
            }
        }
        // Children are rebuilt immediately, so setting an adapter both shows its items and starts
        // flipping.
        populateViews();
    }

    public final void populateViews() {
        ListAdapter adapter = this.adapter;
        // A null or empty adapter returns early: the current children stay, and flipping is not
        // started.
        if (adapter != null && adapter.getCount() != 0) {
            removeAllViews();
            for (int i = 0; i < this.adapter.getCount(); i++) {
                // A null convertView is passed, so every item view is newly created by the
                // adapter. A null result throws and stops the rebuild partway through.
                View anItem = this.adapter.getView(i, null, this);
                if (anItem == null) {
                    throw new NullPointerException("View can't be null");
                }
                addView(anItem);
            }
            // Flipping starts only after all items have been added, using the interval set in the
            // constructor.
            startFlipping();
        }
    }
}
