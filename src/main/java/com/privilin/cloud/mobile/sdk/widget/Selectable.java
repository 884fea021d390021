package com.privilin.cloud.mobile.sdk.widget;

import com.privilin.cloud.mobile.sdk.entity.GameData;

/**
 * Receives the taps on a game of a ranking list: open its detail page, or launch it.
 */
public interface Selectable {
    void openGame(GameData gameData);

    void launchGame(GameData gameData);
}
