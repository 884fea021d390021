/*
 * View callbacks for time data: a time list, one remaining-time value, errors, hiding the list,
 * record lists with a refresh flag, and further items through showMore.
 */
package app.contract;

import com.privilin.cloud.mobile.sdk.entity.RemainTimeBean;

import java.util.List;

import app.callback.MessageCallback;

public interface TimeRecordView extends MessageCallback {

    void showMore(List list);

    void showTimeError(String message);

    void showTimeList(List list);

    void hideTimeList();

    void showRemainTime(RemainTimeBean timeBean);

    void showRecords(List list, boolean refresh);

}
