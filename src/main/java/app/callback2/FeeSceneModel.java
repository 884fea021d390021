package app.callback2;

import app.callback.BaseModel;

/**
 * Model of the fee-scene request (PayScenePresenter), which the presenter sends itself.
 */
public final class FeeSceneModel implements BaseModel {
}
