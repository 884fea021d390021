/*
 * Remaining-time callbacks like RemainTimeListView but without hideTimeList: a time list, one
 * remaining-time value, or an error.
 */
package app.contract;

import com.privilin.cloud.mobile.sdk.entity.RemainTimeBean;

import java.util.List;

import app.callback.MessageCallback;

public interface RemainTimeView extends MessageCallback {

    void showTimeError(String message);

    void showTimeList(List list);

    void showRemainTime(RemainTimeBean timeBean);

}
