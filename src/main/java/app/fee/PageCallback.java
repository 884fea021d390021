package app.fee;

import com.privilin.cloud.mobile.sdk.entity.SpecialTopicBean;

import java.util.List;

import app.callback2.ResultCallback;
import app.contract.TopicView;

/**
 * One page of a game list screen (TypePagePresenter): kind 0 a page of a game type's list (the
 * games), kind 1 a page of a topic (the topic with its games). The page goes to the screen, a
 * failure as its message; nothing is shown once the screen is gone.
 */
public final class PageCallback implements ResultCallback {
    public final TypePagePresenter presenter;
    public final int pageNumber;
    public final int kind;

    public PageCallback(TypePagePresenter presenter, int pageNumber, int kind) {
        this.presenter = presenter;
        this.pageNumber = pageNumber;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, Object data, Object obj) {
        if (presenter.isViewDetached()) {
            return;
        }
        TopicView view = (TopicView) presenter.view;
        if (!isSuccess || data == null) {
            view.showTopicError(msg);
            return;
        }
        if (kind == 1) {
            view.showTopic((SpecialTopicBean) data, pageNumber);
        } else {
            view.showTopicGames(pageNumber, (List) data);
        }
    }
}
