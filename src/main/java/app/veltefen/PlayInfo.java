/*
 * Mutable record of the game being launched or played: its data, launch source, numeric status and
 * a cross-thread cancel flag.
 */
package app.veltefen;

import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;

public final class PlayInfo {
    public GameData gameData;
    public GamePlayBean gamePlayBean;
    public String tag;
    public String fromSource;
    public int playStatus; // 1、未登录，2、启动游戏中，6、退出排队，7 进入game, -1 无状态
    public volatile boolean cancelled;
}
