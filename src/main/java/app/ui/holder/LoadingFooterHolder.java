/*
 * Footer row for a list: it shows a loading-more text and sets up an endless spin of the loading
 * icon.
 */
package app.ui.holder;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

public final class LoadingFooterHolder extends RecyclerView.ViewHolder {
    /**
     * Configured in the constructor but never started there; the holder's user must call start()
     * and stop it.
     */
    public final ObjectAnimator loadingAnimator;

    public LoadingFooterHolder(View itemView) {
        super(itemView);
        ImageView iconView = itemView.findViewById(R.id.iv_loading_icon);
        TextView tipsView = itemView.findViewById(R.id.tv_loading_tips);

        tipsView.setText(ResUtils.getString(R.string.cuckoo_loading_more));

        // The rotation runs from 360 to 0 degrees, so the icon turns counter-clockwise, once every
        // 1000 ms, at a steady linear speed, repeating without end.
        this.loadingAnimator = ObjectAnimator.ofFloat(iconView,
                "rotation", new float[]{360.0F, 0.0F});

        this.loadingAnimator.setDuration(1000L);
        this.loadingAnimator.setInterpolator(new LinearInterpolator());
        this.loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

}
