/*
 * Loads one page of bill records for a tab type and hands them to the bill list view. With the
 * mock flag set, records are generated locally and shown at once. Otherwise a paged request is
 * posted, and the reply is routed through PagingCallback to a PresenterListener bound to this
 * presenter. The model and billLoader refer to the same queue.
 */
package app.fee;

import app.contract.BillListView;
import app.listener.PresenterListener;
import app.paging.PagingCallback;
import app.queue.BoundedQueue;
import app.savedstate.BasePresenter;
import analytics.EventType;
import analytics.TaggedHolder;
import com.privilin.cloud.mobile.sdk.entity.BillConstants;
import com.privilin.cloud.mobile.sdk.entity.BillListData;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.util.ArrayList;
import java.util.HashMap;

public final class BillPresenter extends BasePresenter {

    public final BoundedQueue billLoader;
    public final BoundedQueue billPaging;

    public BillPresenter() {
        super(2);
        this.billPaging = new BoundedQueue(20);
        this.billLoader = new BoundedQueue(16);
        // model and billLoader are the same object, so code that reaches the queue through either
        // field sees one queue.
        this.model = this.billLoader;
    }

    public final void loadBillData(int pageNum, int billType) {
        LogsAux.d("BillPresenter", "loadBillData: pageNum = " + pageNum + " , billType = " + billType);
        ArrayList<BillListData.RecordList> billList = new ArrayList();

        BillListData data = new BillListData();

        // Each page spans ten indices, from pageNum*10 up to but excluding (pageNum+1)*10; page 2
        // yields records 20 to 29.
        int billNumber = (pageNum + 1) * 10;
        int totalPageNum = (pageNum + 1) * 10 == 0 ? 10 : billNumber;
        if (BillConstants.Mock.IS_MOCK) {
            // A billType other than 1, 2 or 3 matches no case and leaves the list empty, which is
            // still shown to the view.
            switch (billType) {
                case 1:
                    for (int i = pageNum * 10; i < totalPageNum; i++) {
                        BillListData.RecordList bill = new BillListData.RecordList();
                        // Even indices get equity type 2 and pay type 1; odd indices get type 1
                        // and pay type 2.
                        bill.setEquityType(i % 2 == 0 ? 2 : 1);
                        bill.setSubTitle("mock SubTitle" + i);
                        bill.setEquityValue(i);
                        bill.setEquityUnit(i % 7);
                        bill.setClientType(i % 6);
                        bill.setPayType(i % 2 == 0 ? 1 : 2);
                        bill.setEquityStatus(i % 2);
                        bill.setDisplayType(i % 2);
                        billList.add(bill);
                    }
                    break;
                case 2:
                    for (int i = pageNum * 10; i < totalPageNum; i++) {
                        BillListData.RecordList bill = new BillListData.RecordList();
                        // Remainders 1 and 2 both map to 11, so index 10 gets type 11 while index
                        // 13 keeps 4.
                        int equityType = i % 9;
                        if (equityType == 1) equityType = 11;
                        if (equityType == 2) equityType = 11;
                        bill.setEquityType(equityType);
                        bill.setEquityValue(i);
                        bill.setEquityUnit(i % 7);
                        bill.setClientType(i % 6);
                        bill.setEquityStatus(i % 2);
                        bill.setDisplayType(1);
                        billList.add(bill);
                    }
                    break;
                case 3:
                    for (int i = pageNum * 10; i < totalPageNum; i++) {
                        BillListData.RecordList bill = new BillListData.RecordList();
                        // Even indices get type 10 and odd ones type 9.
                        bill.setEquityType(i % 2 == 0 ? 10 : 9);
                        bill.setEquityValue(i);
                        bill.setEquityUnit(i % 7);
                        bill.setClientType(i % 6);
                        bill.setEquityStatus(i % 2);
                        bill.setDisplayType(1);
                        billList.add(bill);
                    }
                    break;
            }
            data.setPageNumber(pageNum);
            data.setRecordList(billList);
            // Reports the requested page as the last one; for example, page 0 gives a total of 1.
            data.setTotalPageNumber(pageNum + 1);
            ((BillListView) this.view).showBillList(data);
        } else {
            BoundedQueue loader = this.billLoader;
            PresenterListener callback = new PresenterListener(this, 14);

            loader.getClass();
            HashMap postData = new HashMap(3);
            postData.put("pageNumber", String.valueOf(pageNum));
            // The page size sent matches the ten records per page used by the mock path.
            postData.put("pageSize", String.valueOf(10));
            postData.put("tabType", String.valueOf(billType));

            TaggedHolder.getInstance().postJson(EventType.BILL_LIST, postData,
                    new PagingCallback(24, loader, callback), 10);
        }
    }
}
