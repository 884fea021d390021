package app.callback2;

import app.callback.BaseModel;

/**
 * Model of the search screens (SearchPresenter), which send their requests themselves.
 */
public final class SearchModel implements BaseModel {
}
