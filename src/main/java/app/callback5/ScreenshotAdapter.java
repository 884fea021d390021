/*
 * Builds each screenshot cell in code rather than from a layout and redraws its selection frame on
 * every bind, so the highlight moves by changing selectedIndex and rebinding.
 */
package app.callback5;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BaseGame;

import java.util.ArrayList;

import app.fee.CallbackRouter;

/**
 * The PC game detail page's screenshot strip. The selected screenshot (selectedIndex) is framed;
 * a tap selects another one and has the page show it as its blurred cover (ItemClickListener,
 * through listener). inflater and pictures are set by the page before the list is shown.
 */
public final class ScreenshotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index into pictures of the framed screenshot; it is 0 by default, so the first cell starts
     * out selected.
     */
    public int selectedIndex;
    public LayoutInflater inflater;
    public ArrayList<BaseGame.GamePicture> pictures;
    public CallbackRouter listener;

    @Override
    public int getItemCount() {
        // Until pictures is set the strip shows nothing.
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when inflater was not set.
        Context context = inflater != null ? inflater.getContext() : parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout item = new FrameLayout(context);
        // Cells are 128 by 72 dp with an 8 dp gap on the right; at a density of 2 that is 256 by
        // 144 pixels with a 16 pixel gap.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams((int) (128 * density), (int) (72 * density));
        params.rightMargin = (int) (8 * density);
        item.setLayoutParams(params);
        View frame = new View(context);
        frame.setId(R.id.cuckoo_shot_screen_image_pc_bg);
        item.addView(frame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView image = new ImageView(context);
        image.setId(R.id.cuckoo_shot_screen_image_pc);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image sits 2 dp inside the frame view, so the 2 dp stroke drawn on the frame shows
        // around it.
        int inset = (int) (2 * density);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageParams.setMargins(inset, inset, inset, inset);
        item.addView(image, imageParams);
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseGame.GamePicture picture = pictures.get(position);
        ImageView image = holder.itemView.findViewById(R.id.cuckoo_shot_screen_image_pc);
        View frame = holder.itemView.findViewById(R.id.cuckoo_shot_screen_image_pc_bg);
        Glide.with(image).load(picture.getUrl()).into(image);
        float density = image.getResources().getDisplayMetrics().density;
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(4 * density);
        border.setColor(Color.TRANSPARENT);
        // Only the cell at selectedIndex gets an opaque stroke and full alpha; the others keep a
        // transparent stroke and 0.6 alpha.
        boolean selected = position == selectedIndex;
        border.setStroke((int) (2 * density), selected ? 0xFF2A7AFF : Color.TRANSPARENT);
        frame.setBackground(border);
        image.setAlpha(selected ? 1f : 0.6f);
        // A new listener on each bind carries this cell's position and URL, so a recycled view
        // reports the picture it now shows.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, picture.getUrl()));
    }
}
