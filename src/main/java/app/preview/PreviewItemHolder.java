package app.preview;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One cell of the preview's thumbnail strip: the thumbnail, a mask and a mark icon shown for
 * picked items, and a frame around the item that is shown in the pager. The cell's layout may
 * bring these four views as its children (in that order); when it does not, they are built here.
 */
public final class PreviewItemHolder extends RecyclerView.ViewHolder {
    public ListItem item;
    public final ImageView thumbnail;
    public final View mask;
    public final ImageView markIcon;
    public final View currentFrame;

    public PreviewItemHolder(View itemView) {
        super(itemView);
        ViewGroup group = (ViewGroup) itemView;
        if (group.getChildCount() >= 4) {
            thumbnail = (ImageView) group.getChildAt(0);
            mask = group.getChildAt(1);
            markIcon = (ImageView) group.getChildAt(2);
            currentFrame = group.getChildAt(3);
            return;
        }
        thumbnail = new ImageView(itemView.getContext());
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        group.addView(thumbnail, new FrameLayout.LayoutParams(-1, -1));
        mask = new View(itemView.getContext());
        mask.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        mask.setVisibility(View.GONE);
        group.addView(mask, new FrameLayout.LayoutParams(-1, -1));
        markIcon = new ImageView(itemView.getContext());
        markIcon.setImageResource(android.R.drawable.checkbox_on_background);
        markIcon.setVisibility(View.GONE);
        group.addView(markIcon, new FrameLayout.LayoutParams(-2, -2));
        currentFrame = new View(itemView.getContext());
        android.graphics.drawable.GradientDrawable frame = new android.graphics.drawable.GradientDrawable();
        frame.setStroke(4, Color.WHITE);
        currentFrame.setBackground(frame);
        currentFrame.setVisibility(View.GONE);
        group.addView(currentFrame, new FrameLayout.LayoutParams(-1, -1));
    }
}
