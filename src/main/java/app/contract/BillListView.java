/*
 * View callbacks that deliver a page of bill list data or an error message.
 */
package app.contract;

import com.privilin.cloud.mobile.sdk.entity.BillListData;

import app.callback.MessageCallback;

public interface BillListView extends MessageCallback {

    void showBillList(BillListData data);

    void showBillError(String message);

}
