/*
 * Routes taps from fee, timeline, game and recommend lists to their owning screens, with
 * actionType choosing the path and the needed casts. Fee taps in the two port dialogs select a fee
 * by position. A timeline tap highlights a date and loads its games. A fee-list tap updates the
 * selection and the description rows. Game and recommend taps open a detail screen or a link. Each
 * path reaches its screen through a callback stored on the adapter, and most branches do nothing
 * when that callback is null.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import analytics.ReportUtil;
import app.callback5.FeeBuyFragment;
import app.callback5.LaunchMoreFragment;
import app.callback5.MultiCallback;
import app.callback5.MultiCallback2;
import app.callback5.MultiCallbackHandler;
import app.callback5.RecommendGameFragment;
import app.callback5.MineFragment;
import app.fee.OnlineDatePresenter;
import app.ui.dialog.FeePortDialog;
import app.ui.dialog.PlayerFeePortDialog;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.HomeTimeLineBean;
import com.privilin.cloud.mobile.sdk.entity.RecommendGameBean;
import com.privilin.cloud.mobile.sdk.ui.activity.GameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.PCGameDetailActivity;
import app.action.ActionHandler;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionType;

    public final int position;

    public final Object data;

    public final RecyclerView.Adapter adapter;

    /**
     * The general constructor: the adapter and data must match what the branch for actionType
     * casts them to.
     */
    public MultiActionClickListener(RecyclerView.Adapter gameAdapter,int position,Object listModelWrap, int actionType) {
        this.actionType = actionType;
        this.adapter = gameAdapter;
        this.position = position;
        this.data = listModelWrap;
    }

    /**
     * The FeeListAdapter constructor always picks actionType 6, which goes to the default branch,
     * and stores type in position.
     */
    public MultiActionClickListener(FeeListAdapter listAdapter, FeeBean bean, int type){
        this.actionType = 6;
        this.adapter = listAdapter;
        this.data = bean;
        this.position = type;
    }

    @Override
    public final void onClick(View v) {
        switch(actionType){
            case 0:
                MultiCallbackHandler callbackHandler = ((GiftFeeAdapter2)this.adapter).listener;
                // The selection is skipped while the dialog's userStatus is 3.
                if (callbackHandler != null) {
                    FeePortDialog portDialog = ((FeePortDialog)callbackHandler.target);
                    if (portDialog.userStatus != 3) {
                        portDialog.selectFee(this.position);
                    }
                }
                break;
            case 1:
                MultiCallback2 portDialog = ((GiftFeeAdapter) this.adapter).presenter;
                if (portDialog != null) {
                    PlayerFeePortDialog playerFeePortDialog = ((PlayerFeePortDialog)portDialog.target);
                    // Out-of-range positions are ignored; for example, with three fees, position 3
                    // selects nothing.
                    if (this.position < playerFeePortDialog.fees.size()) {
                        playerFeePortDialog.selectFee(this.position);
                    }
                }
                break;
            case 2:
                ActionHandler actionAdapter = (ActionHandler)((MultiTypeAdapter)this.adapter).today;
                if (actionAdapter != null) {
                    HomeTimeLineBean timeLineBean = (HomeTimeLineBean) this.data;
                    LaunchMoreFragment launchMoreFragment = (LaunchMoreFragment)actionAdapter.target;
                    // The selection is stored before the adapter is notified, so the redraw
                    // highlights the tapped date. The presenter then loads that date's games and
                    // the fragment shows its loading dialog until they arrive.
                    launchMoreFragment.timeAdapter.selectedPosition = this.position;
                    launchMoreFragment.timeAdapter.notifyDataSetChanged();
                    ((OnlineDatePresenter)((LaunchMoreFragment)actionAdapter.target).presenter).loadOnlineDate(timeLineBean.getOnlineDate());
                    ((LaunchMoreFragment)actionAdapter.target).showLoadingDialog();
                }
                break;
            case 3:
                // Both selectedIndex and the time adapter's highlight are set to the tapped
                // position before the description rows are rebuilt.
                MultiCallback multiCallback = (MultiCallback)((FeeListAdapter)this.adapter).listener;
                if (multiCallback != null) {
                    FeeBean feeBean = (FeeBean) this.data;
                    FeeBuyFragment feeBuyFragment = (FeeBuyFragment)multiCallback.target;
                    feeBuyFragment.selectedIndex = this.position;
                    feeBuyFragment.timeAdapter.selectedPosition = this.position;
                    feeBuyFragment.timeAdapter.notifyDataSetChanged();
                    if (feeBean != null) {
                        String description = feeBean.getDescription();
                        if (!TextUtils.isEmpty(description)) {
                            // Each ";"-separated part becomes one info row, so "A;B;C" shows three
                            // rows. An empty or null description clears the rows, and a null bean
                            // leaves them as they were.
                            String[] split = description.split(";");
                            InfoListAdapter feeAdapter = feeBuyFragment.feeAdapter;
                            feeAdapter.data = split;
                            feeAdapter.notifyDataSetChanged();
                        } else {
                            InfoListAdapter feeAdapter2 = feeBuyFragment.feeAdapter;
                            feeAdapter2.data = null;
                            feeAdapter2.notifyDataSetChanged();
                        }
                    }
                    if (feeBuyFragment.topicId == 1) {
                        // Because selectedIndex was just set, this reports the tapped fee's id,
                        // and only when the fragment's topicId is 1.
                        ReportUtil.reportEventWithExtras(4010, String.valueOf(((FeeBean) feeBuyFragment.fees.get(feeBuyFragment.selectedIndex)).getFeeId()));
                    }
                }
                break;
            case 4:
                // The callback sits in HomeListAdapter's auxData, and its target is the
                // MineFragment whose activity starts the detail screen.
                MultiCallback multiCallback2 = (MultiCallback)((HomeListAdapter)this.adapter).auxData;
                if (multiCallback2 != null) {
                    GameData gameData2 = (GameData) this.data;
                    // A game with isX86Game equal to 1 opens the PC detail screen; any other value
                    // opens the regular game detail screen.
                    boolean isX86Game = gameData2.getIsX86Game() == 1;
                    FragmentActivity activity2 = ((MineFragment)multiCallback2.target).getActivity();
                    if (isX86Game) {
                        PCGameDetailActivity.start(activity2, gameData2.getId());
                    } else {
                        GameDetailActivity.startGameDetail(activity2, gameData2.getId());
                    }
                }
                break;
            case 5:
                MultiCallback multiCallback3 = (MultiCallback)((MultiTypeAdapter)this.adapter).today;
                if (multiCallback3 != null) {
                    RecommendGameBean recommendGameBean = (RecommendGameBean) this.data;
                    // The recommend fragment opens the bean's link URL with a plain ACTION_VIEW
                    // intent and leaves the choice of app to the system.
                    Uri parse = Uri.parse(recommendGameBean.getLinkUrl());
                    ((RecommendGameFragment)multiCallback3.target).startActivity(new Intent("android.intent.action.VIEW", parse));
                    break;
                }
                break;
            default:
                // actionType 6, and any type not handled above, passes the fee and the stored
                // position to the FeeListAdapter's FeeSelectListener. Type 3 reads the same field
                // but casts it to MultiCallback.
                FeeSelectListener listener = ((FeeListAdapter)this.adapter).listener;
                if (listener != null) {
                    listener.onFeeSelected((FeeBean) this.data, this.position);
                    break;
                }
                break;
        }
    }

}
