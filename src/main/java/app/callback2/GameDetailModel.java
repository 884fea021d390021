package app.callback2;

import app.callback.BaseModel;

/**
 * Model of the game-detail screen (GameDetailPresenter), which sends its requests itself.
 */
public final class GameDetailModel implements BaseModel {
}
