package app.preview;

import android.content.Context;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.callback5.MultiCallbackHandler;

/**
 * A video page of the preview pager: a texture view the video is drawn on (fitted to the page
 * once the video's size is known) and a play button over it. Tapping the button plays or pauses
 * (VideoClickListener 0); tapping elsewhere goes to the overlay's listener (1). The page's own
 * VideoPlayer gets the texture's surface when it is ready (VideoSurfaceCallback).
 */
public final class VideoPageHolder extends PageHolder {
    public PlaybackState state = PlaybackState.IDLE;
    public VideoPlayer player;
    public TextureView videoView;
    public View controlView;
    public Surface surface;

    public VideoPageHolder(ViewGroup group, ListItem item) {
        super(group, item);
    }

    @Override
    public void bind() {
        FrameLayout page = (FrameLayout) view;
        Context context = page.getContext();
        videoView = new TextureView(context);
        page.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        ImageView play = new ImageView(context);
        play.setImageResource(android.R.drawable.ic_media_play);
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        page.addView(play, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        controlView = play;
        controlView.setOnClickListener(new VideoClickListener(this, 0));
        page.setOnClickListener(new VideoClickListener(this, 1));
        player = new VideoPlayer(new MultiCallbackHandler(this, 0), item.uri());
        videoView.setSurfaceTextureListener(new VideoSurfaceCallback(this));
    }

    /**
     * Sizes the texture view to the video's aspect ratio, as large as the page allows, centred.
     * A zero size (not known yet) leaves the view as it is.
     */
    public static void setVideoSize(VideoPageHolder holder, TextureView videoView, int videoWidth, int videoHeight) {
        if (videoView == null || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        int pageWidth = holder.view.getWidth();
        int pageHeight = holder.view.getHeight();
        if (pageWidth <= 0 || pageHeight <= 0) {
            return;
        }
        float scale = Math.min(pageWidth / (float) videoWidth, pageHeight / (float) videoHeight);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.round(videoWidth * scale),
                Math.round(videoHeight * scale), Gravity.CENTER);
        videoView.setLayoutParams(params);
    }
}
