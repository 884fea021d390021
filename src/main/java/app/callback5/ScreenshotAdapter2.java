/*
 * Binds a list of BaseGame.GamePicture items to image rows. Each row's ImageView is created in
 * onCreateViewHolder and filled in onBindViewHolder by passing the picture URL to
 * MultiCallback.displayImage along with a color resource.
 */
package app.callback5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BaseGame;


import java.util.ArrayList;

public final class ScreenshotAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A raw list whose elements are cast to BaseGame.GamePicture on bind; a null list counts as
     * zero items.
     */
    public ArrayList items;
    /**
     * Must be set before the first onCreateViewHolder call.
     */
    public LayoutInflater inflater;

    @Override
    public final int getItemCount() {
        int i;
        if (items == null) {
            i = 0;
        } else {
            i = items.size();
        }
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        viewholder = (ScreenshotViewHolder2) viewholder;
        String url = ((BaseGame.GamePicture) (items.get(i))).getUrl();
        app.callback2.MultiCallback.displayImage(((ScreenshotViewHolder2) (viewholder)).imageView, url, R.color.cardview_shadow_start_color);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        View view = inflater.inflate(R.layout.cuckoo_view_shot_screen_item, viewgroup, false);
        ScreenshotViewHolder2 screenshotviewholder2 = new ScreenshotViewHolder2(view);
        // The holder's imageView is assigned right after construction, because the holder
        // constructor does not look it up.
        screenshotviewholder2.imageView = (ImageView) view.findViewById(R.id.cuckoo_shot_screen_image);
        return screenshotviewholder2;
    }
}
