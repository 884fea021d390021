package app.callback2;

import app.callback.BaseModel;

/**
 * Model of the topic screens (TopicListPresenter), which send their requests themselves.
 */
public final class TopicModel implements BaseModel {
}
