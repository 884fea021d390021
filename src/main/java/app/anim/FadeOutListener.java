package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.preview.AlbumItemViewHolder;
import app.preview.MediaAdapter;

/**
 * End of a fade-out. Kind 2 (the photo grid): a cell's selection overlay finished fading, so it
 * is hidden and its alpha reset for the next time it shows.
 */
public final class FadeOutListener extends AnimatorListenerAdapter {
    public final int kind;
    public final MediaAdapter adapter;
    public final AlbumItemViewHolder holder;

    public FadeOutListener(int kind, MediaAdapter adapter, AlbumItemViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 2) {
            holder.selectedOverlay.setVisibility(View.GONE);
            holder.selectedOverlay.setAlpha(1f);
        }
    }
}
