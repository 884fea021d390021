package app.callback2;

import app.callback.BaseModel;

/**
 * Model of the home, redeem and invite screens (HomePresenter).
 */
public final class HomeModel implements BaseModel {
}
