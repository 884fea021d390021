/*
 * Binds each carousel banner by loading its image URL into the iv_show view with Glide and
 * attaching a BannerClickListener for that position and bean. The context and imageOptions fields
 * must be set before items are bound, because onConvert reads both on every call.
 */
package app.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BannerDataBean;
import com.privilin.extra.adapter.BannerAdapter;
import com.privilin.extra.adapter.BaseViewHolder;

public final class HomeBannerAdapter extends BannerAdapter {
    public RequestOptions imageOptions;
    public Context context;

    /**
     * The int is passed straight on to BannerAdapter's constructor.
     */
    public HomeBannerAdapter(int dataRegion) {
        super(dataRegion);
    }

    @Override
    public final void onConvert(BaseViewHolder holders, Object item, int position) {
        BannerDataBean bannerBean = (BannerDataBean) item;
        ImageView inflate = (ImageView) holders.getView(R.id.iv_show);
        Glide.with(this.context).load(bannerBean.bannerUrl).apply(this.imageOptions).into(inflate);
        // A new listener is attached on each bind, so a recycled view always reports the position
        // and bean it was last bound with.
        inflate.setOnClickListener(new BannerClickListener(position, bannerBean));
    }
}
