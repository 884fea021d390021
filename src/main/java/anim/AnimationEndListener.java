package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.galvolia.onetap.gp.utils.album.AlbumActivity;

/**
 * End of an animation of the photo picker. Kind 7: the album list finished sliding out, so its
 * panel is removed from the screen (it is made visible again before the list slides in).
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AlbumActivity activity;
    public final int kind;

    public AnimationEndListener(AlbumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 7) {
            activity.albumListPanel.setVisibility(View.GONE);
        }
    }
}
