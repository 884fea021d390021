package app.callback2;

import app.callback.BaseModel;

/**
 * Model of the paged game lists (TypePagePresenter and the ranking list), which send their requests themselves.
 */
public final class GameListModel implements BaseModel {
}
