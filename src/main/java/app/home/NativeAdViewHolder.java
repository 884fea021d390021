/*
 * Holds the views of a native ad row: container, media, icon, headline, star rating, advertiser
 * and call-to-action. The constructor leaves all of them null.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public NativeAdView nativeAdView;
    public MediaView mediaView;

    public ImageView iconView;

    public TextView headlineView;

    public RatingBar starRatingView;

    public TextView advertiserView;

    public TextView callToActionView;
    public NativeAdViewHolder(View view) {
        super(view);
    }

}
