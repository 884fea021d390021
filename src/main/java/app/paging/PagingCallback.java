package app.paging;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BillListData;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import analytics.ApiCallback;
import app.callback2.ResultCallback;
import app.queue.BoundedQueue;

/**
 * Reply of a paged list request (kind 24, the bills: BillListData). The owner gets
 * onResult(true, null, page, null) on success; a failure reply gives onResult(false, msg, null,
 * code), a transport error onResult(false, message, null, exception), an empty reply the
 * empty-data message.
 */
public final class PagingCallback implements ApiCallback {
    public final int kind;
    public final BoundedQueue loader;
    public final ResultCallback owner;

    public PagingCallback(int kind, BoundedQueue loader, ResultCallback owner) {
        this.kind = kind;
        this.loader = loader;
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data, int status) {
        if (owner == null) {
            return;
        }
        String text = data == null ? "" : data.toString();
        if (TextUtils.isEmpty(text)) {
            owner.onResult(false, ResUtils.getString(R.string.cuckoo_empty_data), null, status);
            return;
        }
        Object page;
        try {
            page = JSON.parseObject(text, BillListData.class);
        } catch (RuntimeException e) {
            owner.onResult(false, e.getMessage(), null, e);
            return;
        }
        owner.onResult(true, null, page, null);
    }

    @Override
    public void onFailure(int code, String msg) {
        if (owner != null) {
            owner.onResult(false, msg, null, code);
        }
    }

    @Override
    public void onError(Exception e) {
        if (owner != null) {
            owner.onResult(false, e.getMessage(), null, e);
        }
    }
}
