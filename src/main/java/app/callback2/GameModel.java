package app.callback2;

import app.callback.BaseModel;

/**
 * Model of the play flow (JoinGamePresenter: game lookup, fee info, orders and login), which sends its requests itself.
 */
public final class GameModel implements BaseModel {
}
