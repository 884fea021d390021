/*
 * Builds a rotating wheel widget as a RelativeLayout of stacked image layers around a
 * WheelSurfPanView, and spins that pan to a chosen section. The constructor creates and adds every
 * child once, so draw order follows addView order, later children on top. setConfig pushes
 * settings into the pan and then calls applyConfig. rotateToPosition reads and rewrites the pan's
 * lastRotation and lastPosition, so each spin continues from where the previous one stopped.
 */
package com.privilin.cloud.mobile.sdk.widget.wheelsruflibrary.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.a_2;
import com.google.common.collect.o0_2;
import com.privilin.cloud.mobile.sdk.R;

import app.anim.CosineInterpolator;
import app.anim.StateHolder;
import app.callback5.DispatchRunnable;
import app.ui.MultiTargetAnimatorListener;

import animator.RotateAnimatorListener;

import listener.RotateListener;

public class WheelSurfView extends RelativeLayout {
    public final ImageView baseImage;
    public final ImageView glowView;
    public final Context context;
    public final WheelSurfPanView panView;
    public final ImageView pointerImage;
    public final ImageView backgroundImage;
    public final ImageView pointerTopImage;
    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        backgroundImage = new ImageView(context);
        backgroundImage.setId(View.generateViewId());
        backgroundImage.setImageResource(R.mipmap.cuckoo_zhuanpan_guangyun_bg);
        // Fills the whole layout; the 20px padding on every side insets the image within that
        // area.
        backgroundImage.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backgroundImage.setPadding(20,20,20,20);
        this.addView(backgroundImage);
        baseImage = new ImageView(context);
        baseImage.setId(View.generateViewId());
        baseImage.setImageResource(R.mipmap.cuckoo_zhuanpan_dipan);
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
        baseImage.setScaleType(scaleType);
        // Fixed-size base anchored to the bottom centre; FIT_XY stretches the image to exactly
        // these bounds whatever its aspect ratio.
        LayoutParams params = new LayoutParams(o0_2.dpToPx(context, 281f),o0_2.dpToPx(context, 122f));
        params.addRule(CENTER_HORIZONTAL);
        params.addRule(ALIGN_PARENT_BOTTOM);
        baseImage.setLayoutParams(params);
        this.addView(baseImage);
        glowView = new ImageView(this.context);
        glowView.setId(View.generateViewId());
        glowView.setImageResource(R.drawable.cuckoo_zhuanpan_anim);
        glowView.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.addView(glowView);
        // The pan receives the same attrs as this layout, so XML attributes set on the widget also
        // reach the pan. It is added after the glow layer, so it draws above it.
        panView = new WheelSurfPanView(context, attrs);
        panView.setLayoutParams(a_2.d(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, CENTER_IN_PARENT));
        this.addView(panView);
        pointerImage = new ImageView(this.context);
        pointerImage.setId(View.generateViewId());
        pointerTopImage = new ImageView(this.context);
        pointerTopImage.setId(View.generateViewId());
        pointerTopImage.setImageResource(R.mipmap.cuckoo_zhuanpan_jiantou1);
        pointerImage.setImageResource(R.mipmap.cuckoo_zhuanpan_jiantou);
        LayoutParams layoutParams = new LayoutParams(
                o0_2.dpToPx(getContext(), 70f),
                o0_2.dpToPx(getContext(), 70f));
        layoutParams.addRule(CENTER_IN_PARENT);
        pointerImage.setScaleType(scaleType);
        pointerImage.setLayoutParams(layoutParams);
        // Unlike the pointer's params, these sizes are raw pixels. ABOVE needs pointerImage's id,
        // which is why ids are generated before the params are built. The negative bottom margin
        // pulls this image 50px down so it overlaps the pointer's top edge.
        LayoutParams layoutParamsTop = new LayoutParams(70,70);
        layoutParamsTop.setMargins(0,0,0,-50);
        layoutParamsTop.addRule(CENTER_HORIZONTAL);
        layoutParamsTop.addRule(ABOVE,pointerImage.getId());
        pointerTopImage.setLayoutParams(layoutParamsTop);
        this.addView(pointerTopImage);
        // Added last, so the pointer draws above every other child, including the top image.
        this.addView(pointerImage);
        // Posted to the view's queue rather than run inside the constructor. The cast throws
        // ClassCastException unless the glow drawable resource is an animation list.
        glowView.post(new DispatchRunnable(4,this,(AnimationDrawable) glowView.getDrawable()));
    }

    /**
     * Spins the pan forward to the 1-based section position: minTurns full turns plus the offset
     * between the last and new sections, where lastPosition 0 means no earlier spin. Example:
     * minTurns 4, sectionAngle 60, lastRotation 0, lastPosition 0, position 3 gives 120 + 1440 =
     * 1560 degrees, 26 sections. Then position 5 gives 240 + 1440 + 1560 - 120 = 3120.
     */
    public final void rotateToPosition(int position) {
        if (panView != null){
            float turnsAngle = panView.minTurns * 360;
            float sectionAngle = panView.sectionAngle;
            float lastRotation = panView.lastRotation;
            int lastPosition = panView.lastPosition;

            // Calculate the total rotation needed to reach the target position
            float targetRotation = (int) ((position - 1) * sectionAngle + turnsAngle + lastRotation
                    - (lastPosition == 0 ? 0.0F : (lastPosition - 1) * sectionAngle));
            // Used only to scale the duration, so a spin lasts in proportion to the angle it
            // covers. The int cast drops partial sections.
            int totalSections = (int) ((targetRotation - lastRotation) / sectionAngle);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(panView, "rotation", lastRotation, targetRotation);
            // State is saved before the animation starts, so a second call during a running spin
            // starts from this target, not from the angle currently shown.
            panView.lastRotation = targetRotation;
            panView.lastPosition = position;
            objectAnimator.setDuration(totalSections*panView.durationPerSection);
            objectAnimator.addUpdateListener(new MultiTargetAnimatorListener(panView, 5));
            objectAnimator.setInterpolator(new CosineInterpolator(new float[]{0.0F}));
            objectAnimator.addListener(new RotateAnimatorListener(panView, position, 1));
            objectAnimator.start();
        }
    }

    /**
     * A zero id, zero index or null item list leaves the pan's current value unchanged.
     * applyConfig runs on every call, after the setters, so it sees their values.
     */
    public void setConfig(StateHolder stateHolder){
         if (stateHolder.generation != 0){
             panView.setmMainImgRes(stateHolder.generation);
         }
         if (stateHolder.items != null){
             panView.setWheelSurfBeans(stateHolder.items);
         }
         if (stateHolder.index != 0){
             panView.setmType(stateHolder.index);
         }
        panView.applyConfig();
    }

    public void setRotateListener(RotateListener rotateListener) {
        panView.setRotateListener(rotateListener);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        width = getMeasuredWidth();
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);

        // Height follows width. The mode sits in the top bits of a MeasureSpec, so adding a pixel
        // count to this EXACTLY spec gives an EXACTLY spec of width plus that count. For example,
        // width 1080 plus a dpToPx(100) result of 300 gives 1380.
        int heightWelcome = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        float ll = 100f;
        int height321 = o0_2.dpToPx(context, ll);
        int heightWelcomeMin = heightWelcome +height321 ;
        // super.onMeasure measures the children and replaces the dimension set above with these
        // specs.
        super.onMeasure(widthSpec, heightWelcomeMin);
    }
}
