/*
 * Counts down from the given length in one-second ticks and writes the remaining whole seconds,
 * formatted by DateUtils.changeSeconds, into the host GameDetailFragment's adTimeText, showing
 * zero when it finishes.
 */
package app.callback5;

import android.os.CountDownTimer;

import com.privilin.cloud.mobile.sdk.util.DateUtils;

public final class DetailCountDownTimer extends CountDownTimer {
    public final GameDetailFragment hostFragment;

    public DetailCountDownTimer(GameDetailFragment rVar, long j) {
        super(j, 1000);
        this.hostFragment = rVar;
    }

    @Override
    public final void onFinish() {
        this.hostFragment.adTimeText.setText(DateUtils.changeSeconds(0));
    }

    @Override
    public final void onTick(long j) {
        // Integer division truncates, so 4999 ms left shows as 4 seconds, and the final tick
        // before onFinish can show 0.
        int i = (int) (j / 1000);
        this.hostFragment.adTimeText.setText(DateUtils.changeSeconds(i));
    }
}
