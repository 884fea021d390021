/*
 * Receiver of queue-wait display state, which can be set one field at a time or all together
 * through update.
 */
package com.privilin.cloud.mobile.sdk.widget;

public interface WaitListener {

    void setVisible(boolean visible);

    void setWaitNum(int waitNum);

    void setTextColor(int textColor);

    void setGameIconUrl(String gameIconUrl);

    void update(int textColor, int waitNum, String gameIconUrl, boolean visible);
}
