package app.savedstate;

import android.text.TextUtils;

import com.privilin.cloud.mobile.sdk.util.ToastUtils;

import java.util.List;

import app.callback2.ResultCallback;
import app.callback5.HomePcFragment;
import app.fee.SupplementaryPresenter;

/**
 * One page of the PC game list for the PC games screen. Page 1 replaces the list, a later page is
 * appended; the screen's page number moves on only when the page brought games. The refresh or
 * load-more indicator is closed either way, and a failure shows its message. Kind 14 is the
 * PC list; nothing reaches a detached screen.
 */
public final class PagedRequestCallback implements ResultCallback {
    public final SupplementaryPresenter presenter;
    public final int page;
    public final int kind;

    public PagedRequestCallback(SupplementaryPresenter presenter, int page, int kind) {
        this.presenter = presenter;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, Object data, Object obj) {
        if (presenter == null || presenter.isViewDetached()) {
            return;
        }
        HomePcFragment fragment = (HomePcFragment) presenter.view;
        boolean firstPage = page <= 1;
        if (isSuccess) {
            List games = data instanceof List ? (List) data : null;
            if (firstPage) {
                fragment.adapter.items.clear();
            }
            if (games != null) {
                fragment.adapter.items.addAll(games);
                if (!games.isEmpty()) {
                    fragment.pageNumber = page + 1;
                }
            }
            fragment.adapter.notifyDataSetChanged();
        } else if (!TextUtils.isEmpty(msg) && fragment.getActivity() != null) {
            ToastUtils.showBlackToast(fragment.getActivity(), msg, null);
        }
        if (firstPage) {
            fragment.refreshLayout.finishRefresh(isSuccess);
        } else {
            fragment.refreshLayout.finishLoadMore(isSuccess);
        }
    }
}
