// Stand-in for the vendor's cloud-game client core: its countdown timer (the players' connect and
// first-frame timeouts), the platform CountDownTimer under the SDK's name.
package com.privilin.hmcp.widgets;

public abstract class CountDownTimer extends android.os.CountDownTimer {
    public CountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
