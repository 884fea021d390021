/*
 * Compound like button that inflates its own layout into itself and acts as its own click
 * listener. Each click sets the dark like icon to the left of the label with a 3 dp gap and the
 * 555555 colour. Nothing resets this look, so later clicks apply the same state again.
 */
package com.privilin.cloud.mobile.sdk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

public class CuckooLikeView extends RelativeLayout implements View.OnClickListener {
    public final TextView likeContent;

    public CuckooLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes this RelativeLayout the parent of the inflated views, so the
        // findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.cuckoo_view_like, this, true);
        ImageView likeIcon = findViewById(R.id.cuckoo_view_anim_like);
        likeContent = findViewById(R.id.cuckoo_view_like_content);
        setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.cuckoo_img_like_dark);
        // setCompoundDrawables draws nothing sensible without bounds, unlike the
        // WithIntrinsicBounds variant, so the icon is sized to its minimum dimensions first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        likeContent.setCompoundDrawables(drawable, null, null, null);
        likeContent.setCompoundDrawablePadding(MethodUtils.dp2px(3));
        likeContent.setTextColor(ResUtils.getColor(R.color.cuckoo_color_555555));
    }
}
