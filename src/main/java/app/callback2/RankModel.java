package app.callback2;

import app.callback.BaseModel;

/**
 * Model of the ranking and recommended-game screens (RankPresenter), which send their requests themselves.
 */
public final class RankModel implements BaseModel {
}
