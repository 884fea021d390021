/*
 * Result callbacks for a report or contact screen: question types, image paths, submit outcome,
 * redemption, share code and feedback outcome, added to MessageCallback's messaging.
 */
package app.contract;

import com.privilin.cloud.mobile.sdk.entity.RedemptionBean;
import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;

import java.util.List;

import app.callback.MessageCallback;

public interface AlbumView extends MessageCallback {


    void showQuestions(List data);

    void showRedemption(boolean result, RedemptionBean data, String error);

    void showImages(List imgPath, boolean refresh);

    void showSubmitResult(String error, boolean success);

    void showShareCode(ShareCodeResultBean data);

    void showFeedbackResult(String info, boolean success);
}
