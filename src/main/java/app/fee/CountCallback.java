/*
 * Callback holding a JoinGamePresenter whose onResult only casts the data to Integer; non-Integer
 * data throws ClassCastException.
 */
package app.fee;

import app.callback2.ResultCallback;

public final class CountCallback implements ResultCallback {
  public final JoinGamePresenter presenter;

  public CountCallback(JoinGamePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onResult(boolean isSuccess, String message, Object data, Object extra) {
    Integer count = (Integer) data;
  }
}
