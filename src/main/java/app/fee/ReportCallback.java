/*
 * Routes three kinds of results to the album view of a HomePresenter: report questions in mode 0,
 * a redemption result in mode 1, and images for any other mode. Each branch does nothing when the
 * view is detached or null.
 */
package app.fee;

import app.callback2.ResultCallback;
import app.contract.AlbumView;
import app.savedstate.BasePresenter;
import com.privilin.cloud.mobile.sdk.entity.RedemptionBean;
import com.privilin.cloud.mobile.sdk.entity.ReportQuestionData;

import java.util.ArrayList;
import java.util.List;

public final class ReportCallback implements ResultCallback {
    /**
     * 0 means questions, 1 means redemption, and any other value means images.
     */
    public final int mode;
    public final HomePresenter presenter;

    public ReportCallback(HomePresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void onResult(boolean isSuccess, String message, Object data, Object extra) {
        BasePresenter presenter;
        int report = this.mode;

        switch (report) {
            case 0:
                List datareport = (List) data;
                presenter = this.presenter;
                if (!presenter.isViewDetached()) {
                    Object view1 = presenter.view;
                    if (view1 != null) {
                        if (isSuccess) {
                            AlbumView questionsView = (AlbumView) view1;
                            questionsView.showQuestions(datareport);
                        } else {
                            // On failure the view still gets five built-in questions with ids 1 to
                            // 5, so a failed load never leaves the question list empty.
                            List defaultQuestionData = new ArrayList();
                            defaultQuestionData.add(new ReportQuestionData(1, "The game is lagging, the experience is not good."));
                            defaultQuestionData.add(new ReportQuestionData(2, "The game won't load, it's just a black screen."));
                            defaultQuestionData.add(new ReportQuestionData(3, "Entering the game requires filling out a captcha."));
                            defaultQuestionData.add(new ReportQuestionData(4, "Entering the game is too slow."));
                            defaultQuestionData.add(new ReportQuestionData(5, "The game is not fun."));
                            ((AlbumView) presenter.view).showQuestions(defaultQuestionData);
                        }
                    }
                }
                break;
            case 1:
                RedemptionBean redemptionBean = (RedemptionBean) data;
                presenter = this.presenter;
                if (!presenter.isViewDetached()) {
                    Object view2 = presenter.view;
                    if (view2 != null) {
                        AlbumView redemptionView = (AlbumView) view2;
                        // The message is passed only on failure; on success the third argument is
                        // null.
                        if (isSuccess) {
                            redemptionView.showRedemption(isSuccess, redemptionBean, null);
                        } else {
                            redemptionView.showRedemption(isSuccess, redemptionBean, message);
                        }
                    }
                }
                break;
            default:
                List imageList = (List) data;
                presenter = this.presenter;
                if (!presenter.isViewDetached()) {
                    Object view3 = presenter.view;
                    if (view3 != null) {
                        AlbumView view4 = (AlbumView) view3;
                        // On failure the images call gets a null list together with the false
                        // flag.
                        if (isSuccess) {
                            view4.showImages(imageList, isSuccess);
                        } else {
                            view4.showImages(null, isSuccess);
                        }
                    }
                }
        }

    }
}
