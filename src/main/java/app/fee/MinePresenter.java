package app.fee;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.util.JsonUtils;

import java.util.HashMap;
import java.util.List;

import analytics.ApiCallback;
import analytics.EventType;
import analytics.TaggedHolder;
import app.contract.TimeRecordView;
import app.helper.PresenterHelper;
import app.queue.BoundedQueue;
import app.savedstate.BasePresenter;

/**
 * Presenter of the "mine" tab and the buy-time screens (the buy-time fragment, the player's fee
 * dialog): loads the fees of a fee scene into the view (a TimeRecordView) and creates orders
 * through {@link #feeModel}.
 */
public final class MinePresenter extends BasePresenter {
    /** Fee scene of a plain (not x86) game. */
    public static final int defaultValue = 0;

    public final BoundedQueue pagingLoader;
    public final PresenterHelper feeModel;

    public MinePresenter() {
        super(2);
        this.pagingLoader = new BoundedQueue(20);
        this.feeModel = new PresenterHelper(19);
    }

    /** The activity the view is shown in, or null once it is gone. */
    public final Activity getActivity() {
        if (view instanceof Fragment) {
            return ((Fragment) view).getActivity();
        }
        if (view instanceof Activity) {
            return (Activity) view;
        }
        return null;
    }

    /** The time packages of the buy-time screen: the fees of its scene (page 1 is all of them). */
    public final void loadTimeList(int pageNumber, int feeScene) {
        loadFees(feeScene, defaultValue);
    }

    /** The fees the player's fee dialog offers for a scene and game kind (isX86Game 0 or 1). */
    public final void loadFeeList(int feeScene, int isX86Game) {
        loadFees(feeScene, isX86Game);
    }

    private void loadFees(int feeScene, int isX86Game) {
        HashMap<String, String> params = new HashMap<>();
        params.put("feeScene", String.valueOf(feeScene));
        params.put("isX86Game", String.valueOf(isX86Game));
        TaggedHolder.getInstance().request(EventType.FEE_SCENE, params, new ApiCallback() {
            @Override
            public void onSuccess(Object data, int status) {
                if (isViewDetached()) {
                    return;
                }
                String json = data == null ? null : data.toString();
                // The fees come as a JSON array (null when the reply is not one).
                List<FeeBean> fees = JsonUtils.parseArray(json, FeeBean.class);
                ((TimeRecordView) view).showTimeList(fees);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (!isViewDetached()) {
                    ((TimeRecordView) view).onMessage2(msg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (!isViewDetached()) {
                    ((TimeRecordView) view).onMessage2(e.getMessage());
                }
            }
        }, 0);
    }
}
