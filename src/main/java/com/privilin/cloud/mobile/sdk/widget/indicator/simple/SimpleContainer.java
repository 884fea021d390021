/*
 * Supplies the title views and the rounded indicator for a tab strip built on CommonContainer.
 * Callers set the public fields through the setters first, because each later createTitleView call
 * reads them to style and pad one title. createIndicator builds its view from the options that
 * createDefaultIndicator returns. Subclasses change the results through the hooks
 * createTitleView(Context), getTitleText and createDefaultIndicator.
 */
package com.privilin.cloud.mobile.sdk.widget.indicator.simple;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.widget.indicator.CommonContainer;

import java.util.List;

import rc.IndicatorOptions;

public class SimpleContainer extends CommonContainer {


    /**
     * A raw list: createTitleView casts each element it reads to CharSequence, so an element of
     * any other type fails with ClassCastException.
     */
    public List titles;

    public float textSize;
    public float selectedTextSize;

    public int selectedColor;
    public int titleViewLocation;
    public int titleTextHorizontalPadding;

    public SimpleContainer(Context context) {
        super(context);
    }

    /**
     * Final, so subclasses customise it through createTitleView(Context) and getTitleText instead.
     */
    @Override
    public final BasePagerTitleView createTitleView(int index, Context context) {
        BasePagerTitleView titleView = createTitleView(context);
        // A zero selected color falls back to a resource color and is written back to the field,
        // so every later title uses that fallback too.
        selectedColor = selectedColor == 0 ? R.color.cuckoo_white : selectedColor;
        titleView.setNormalColor(R.color.cuckoo_color_dddddd);
        titleView.setSelectedColor(selectedColor);
        titleView.normalTextSize = textSize;
        titleView.selectedTextSize = selectedTextSize;
        // The titles list wins when it has an entry at this index; otherwise getTitleText supplies
        // the text, which is empty unless overridden.
        titleView.setText((titles != null && titles.size() > index)
                ? (CharSequence) titles.get(index) : this.getTitleText(index));
        // Padding is applied only in tab mode 0, and location values other than 0, 1 or 2 leave
        // padding unchanged. With padding 10, location 0 gives 10 on each side and locations 1 and
        // 2 put 20 on one side, so the total is 20 in every case.
        if (this.getTabMode() == 0) {
            // location: 0 = padding on both sides, 1 = right only, 2 = left only
            switch (titleViewLocation) {
                case 2:
                    titleView.setPadding(titleTextHorizontalPadding * 2, 0, 0, 0);
                    break;
                case 1:
                    titleView.setPadding(0, 0, titleTextHorizontalPadding * 2, 0);
                    break;
                case 0:
                    titleView.setPadding(titleTextHorizontalPadding, 0, titleTextHorizontalPadding, 0);
            }
        }
        return titleView;
    }

    public BasePagerTitleView createTitleView(Context context) {
        return new BasePagerTitleView(context);
    }

    /**
     * All three of rect, options and paint are set here because the view's onDraw uses each of
     * them.
     */
    @Override
    public final SimpleLinearIndicatorView createIndicator(Context context) {
        IndicatorOptions indicatorOptions = createDefaultIndicator();
        SimpleLinearIndicatorView indicatorView = new SimpleLinearIndicatorView(context);
        indicatorView.rect = new RectF();
        indicatorView.indicatorOptions = indicatorOptions;
        indicatorView.paint = new Paint();
        indicatorView.paint.setStyle(Paint.Style.FILL);
        indicatorView.paint.setAntiAlias(true);
        int indicatorColor;
        // createDefaultIndicator always sets useDefaultColor, so getIndicatorColor is used only
        // when an override returns options with it cleared.
        if (indicatorOptions.useDefaultColor) {
            indicatorColor = ResUtils.getColor(R.color.cuckoo_color_fcc92c);
        } else {
            indicatorColor = indicatorView.getIndicatorColor();
        }
        indicatorView.paint.setColor(indicatorColor);
        return indicatorView;
    }

    public CharSequence getTitleText(int i) {
        return "";
    }

    /**
     * Differs from getFixedWidthLeftIndicator only in mode; here offsets and radius are raw
     * numbers not passed through dp2px, and line size is zero.
     */
    public IndicatorOptions getFixedWidthIndicator() {
        AccelerateDecelerateInterpolator accelerator = new AccelerateDecelerateInterpolator();
        DecelerateInterpolator decelerator = new DecelerateInterpolator();
        IndicatorOptions i = new IndicatorOptions();
        i.lineHeight = 0;
        i.yOffset = 8;
        i.roundRadius = 7;
        i.mode = 4;
        i.useDefaultColor = true;
        i.lineWidth = 0;
        i.startInterpolator = accelerator;
        i.endInterpolator = decelerator;
        i.xOffset = 30;
        return i;
    }

    public IndicatorOptions getFixedWidthLeftIndicator() {
        AccelerateDecelerateInterpolator accelerator = new AccelerateDecelerateInterpolator();
        DecelerateInterpolator decelerator = new DecelerateInterpolator();
        IndicatorOptions i = new IndicatorOptions();
        i.lineHeight = 0;
        i.yOffset = 8;
        i.roundRadius = 7;
        i.mode = 5;
        i.useDefaultColor = true;
        i.lineWidth = 0;
        i.startInterpolator = accelerator;
        i.endInterpolator = decelerator;
        i.xOffset = 30;
        return i;
    }

    /**
     * Sizes go through MethodUtils.dp2px but xOffset stays a raw 30; fresh interpolators mean no
     * two returned options share objects.
     */
    public IndicatorOptions createDefaultIndicator() {
        int yOffset = MethodUtils.dp2px(3.0F);
        int indicatorHeight = MethodUtils.dp2px(2.0F);
        int indicatorWidth = MethodUtils.dp2px(3.0F);
        int defRadius = MethodUtils.dp2px(2.0F);
        AccelerateDecelerateInterpolator accelerator = new AccelerateDecelerateInterpolator();
        DecelerateInterpolator decelerator = new DecelerateInterpolator();
        IndicatorOptions i = new IndicatorOptions();
        i.lineHeight = indicatorHeight;
        i.yOffset = yOffset;
        i.roundRadius = defRadius;
        i.mode = 2;
        i.useDefaultColor = true;
        i.lineWidth = indicatorWidth;
        i.startInterpolator = accelerator;
        i.endInterpolator = decelerator;
        i.xOffset = 30;
        return i;
    }


    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    /**
     * The argument is ignored. Title views always get the fixed normal color set in createTitleView.
     */
    public void setNormalColor(int colorId) {
    }

    public void setTitleViewLocation(int location) {
        titleViewLocation = location;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTitleTextHorizontalPadding(int padding) {
        titleTextHorizontalPadding = padding;
    }

    public void setSelectedColor(int colorId) {
        selectedColor = colorId;
    }
}
