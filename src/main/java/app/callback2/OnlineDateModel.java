package app.callback2;

import app.callback.BaseModel;

/**
 * Model of the launch-schedule screen (OnlineDatePresenter), which sends its requests itself.
 */
public final class OnlineDateModel implements BaseModel {
}
