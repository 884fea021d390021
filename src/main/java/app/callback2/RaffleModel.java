package app.callback2;

import app.callback.BaseModel;

/**
 * Model of the lucky-draw screen (RafflePresenter), which sends the draw-info request itself.
 */
public final class RaffleModel implements BaseModel {
}
