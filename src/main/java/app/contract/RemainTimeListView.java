/*
 * View callbacks for remaining play time: a list of entries, hiding that list, one remaining-time
 * value, or an error.
 */
package app.contract;

import com.privilin.cloud.mobile.sdk.entity.RemainTimeBean;

import java.util.List;

import app.callback.MessageCallback;

public interface RemainTimeListView extends MessageCallback {

    void showTimeError(String message);

    void showTimeList(List list);

    void hideTimeList();

    void showRemainTime(RemainTimeBean timeBean);

}
