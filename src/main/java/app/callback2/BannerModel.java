package app.callback2;

import app.callback.BaseModel;

/**
 * Model of the banner and daily-task screens (BannerPresenter). The presenter posts the banner, check-in and share requests itself; the model marks which screen it serves.
 */
public final class BannerModel implements BaseModel {
}
