package app.listener;

import com.privilin.cloud.mobile.sdk.entity.BillListData;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.util.List;

import app.callback2.ResultCallback;
import app.contract.BillListView;
import app.contract.CategoryView;
import app.fee.BillPresenter;
import app.fee.JoinGamePresenter;
import app.fee.SearchPresenter;
import app.savedstate.BasePresenter;

/**
 * Answer of a content-side list request, handed to the presenter's view; kind picks the request:
 * 14 a page of bills (BillPresenter), 15 the detail of the game being played (JoinGamePresenter,
 * asked after the first frame), 23 a page of search results (SearchPresenter). Answers that come
 * after the view went away are dropped.
 */
public final class PresenterListener implements ResultCallback {
    public final BasePresenter presenter;
    public final int kind;

    public PresenterListener(BillPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    public PresenterListener(JoinGamePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    public PresenterListener(SearchPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, Object data, Object extra) {
        if (presenter.isViewDetached()) {
            return;
        }
        switch (kind) {
            case 14: {
                BillListView view = (BillListView) presenter.view;
                if (success && data != null) {
                    view.showBillList((BillListData) data);
                } else {
                    view.showBillError(msg);
                }
                return;
            }
            case 23: {
                CategoryView view = (CategoryView) presenter.view;
                if (success && data != null) {
                    // the view replaces the list on page 1 and appends on later pages
                    view.showGames((List) data);
                } else {
                    view.showCategoryError(msg);
                }
                return;
            }
            default:
                // 15: the play screen shows nothing of the detail; it is only logged
                LogsAux.d("JoinGamePresenter", "queryGameDetail: success = " + success + ", data = " + data + ", msg = " + msg);
        }
    }
}
