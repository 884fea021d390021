package app.callback2;

import app.callback.BaseModel;

/**
 * Model of the pay screens (PayPresenter), which send the fee-info and pay-info requests themselves.
 */
public final class PayModel implements BaseModel {
}
