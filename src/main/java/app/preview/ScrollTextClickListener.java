package app.preview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * A tap on a preview page, by kind. Kind 1 (PreviewOverlay.closeListener) shows or hides the
 * overlay's bars (title bar on top, selection bar below) with a short fade, so the picture can
 * be seen alone; the next tap brings them back. A tap while a fade runs is ignored.
 */
public final class ScrollTextClickListener implements View.OnClickListener {
    public final PreviewOverlay owner;
    public final int kind;

    public ScrollTextClickListener(PreviewOverlay owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PreviewViewHolder holder = owner.holder;
        if (holder == null) {
            return;
        }
        if ((owner.showAnimator != null && owner.showAnimator.isRunning())
                || (owner.hideAnimator != null && owner.hideAnimator.isRunning())) {
            return;
        }
        View top = holder.titleBar;
        View bottom = (View) holder.saveButton.getParent();
        boolean shown = top.getAlpha() > 0f;
        AnimatorSet fade = new AnimatorSet();
        float to = shown ? 0f : 1f;
        fade.playTogether(ObjectAnimator.ofFloat(top, View.ALPHA, to),
                ObjectAnimator.ofFloat(bottom, View.ALPHA, to));
        fade.setDuration(200L);
        if (shown) {
            owner.hideAnimator = fade;
        } else {
            owner.showAnimator = fade;
        }
        // Hidden bars do not take touches.
        top.setClickable(!shown);
        bottom.setClickable(!shown);
        holder.saveButton.setClickable(!shown);
        holder.favoriteContainer.setClickable(!shown);
        fade.start();
    }
}
