/*
 * Routes taps from several home-screen lists, with actionType choosing the path. Type 0 asks a
 * feature fragment's presenter to check maintenance and start a game. Type 1 opens the ranking
 * detail screen for a list type. Type 2 opens a game's detail directly. Other types request a game
 * by name from the server. Each path reaches its fragment through a callback held by the adapter,
 * and types 0, 1 and the default do nothing when that callback is null.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import analytics.ApiClient;
import http.ApiUrls;
import app.callback2.RankModel;
import app.callback5.FeatureDetailFragment;
import app.callback5.GameActionHandler;
import app.callback5.MultiCallback;
import app.callback5.RecommendGameFragment;
import app.fee.TopicListPresenter;
import app.fee.RankPresenter;
import app.request.ResponseHandler;
import app.task.PresenterTask;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.RankingListBean;
import com.privilin.cloud.mobile.sdk.entity.RecommendGameBean;
import com.privilin.cloud.mobile.sdk.ui.activity.RankingListDetailActivity;

import java.util.HashMap;

/**
 * The adapter and data casts depend on the type. 0 needs ContextViewHolder with GameData, 1 needs
 * HomeAdapter with RankingListBean, 2 needs LoadMoreAdapter with GameData, and any other type
 * needs MultiTypeAdapter with RecommendGameBean.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int actionType;

    public final Object data;

    public final RecyclerView.Adapter adapter;

    /**
     * The adapter and data arguments must match the types listed above for the given actionType.
     */
    public HomeClickListener(RecyclerView.Adapter gainedNamelistAdapter,Object listModelWrap, int actionType) {
        this.actionType = actionType;
        this.adapter = gainedNamelistAdapter;
        this.data = listModelWrap;
    }


    @Override
    public final void onClick(View v) {
        switch(actionType){
            case 0:
                // The callback's target is the FeatureDetailFragment; its TopicListPresenter's
                // topicLoader checks maintenance before starting the game, and a MultiCallback of
                // type 5 continues the launch.
                MultiCallback gameCallback = ((ContextViewHolder)this.adapter).listener;
                if(gameCallback != null){
                    GameData game = (GameData) this.data;
                    FeatureDetailFragment target = (FeatureDetailFragment) gameCallback.target;
                    TopicListPresenter presenter = (TopicListPresenter) target.presenter;
                    FragmentActivity activity = target.getActivity();
                    app.callback2.MultiCallback callback = new app.callback2.MultiCallback(5, presenter, game);
                    presenter.topicLoader.checkMaintainAndStart(activity, game, callback);
                }
                break;
            case 1:
                // The list type goes into the bundle under "game_type", and the activity comes
                // from the handler's owner fragment.
                GameActionHandler gameActionHandler = ((HomeAdapter) this.adapter).clickListener;
                if (gameActionHandler != null) {
                    int listType = ((RankingListBean) this.data).getListType();
                    Context activity = gameActionHandler.owner.getActivity();
                    Bundle b = com.ironsource.sdk.controller.y_2.c("game_type", listType);
                    Intent intent = new Intent(activity, RankingListDetailActivity.class);
                    intent.putExtras(b);
                    activity.startActivity(intent);
                    break;
                }
                break;
            case 2:
                // Unlike the other branches, this one has no null check, so the LoadMoreAdapter's
                // listener must be set before a type-2 listener is tapped.
                MultiCallback loadMoreListener = ((LoadMoreAdapter) this.adapter).listener;
                loadMoreListener.openGameDetailDirect((GameData) this.data);
                break;
            default:
                // The adapter's today field holds the callback whose target is the
                // RecommendGameFragment, whose presenter owns the RankModel used below.
                MultiCallback multiCallback = (MultiCallback)((MultiTypeAdapter)this.adapter).today;
                if (multiCallback != null) {
                    RecommendGameBean bean = (RecommendGameBean) this.data;
                    RecommendGameFragment target = ((RecommendGameFragment) ((MultiCallback)multiCallback).target);
                    RankPresenter presenter = (RankPresenter)target.presenter;
                    String name = bean.getName();
                    RankModel model = (RankModel) presenter.model;
                    PresenterTask task = new PresenterTask(presenter, 23);
                    // The request sends the game's name under "gameName" to GAME_BY_NAME.
                    // ResponseHandler 26 hands the reply to the model together with PresenterTask
                    // 23 on the same presenter.
                    HashMap map = com.ironsource.sdk.controller.y_2.o("gameName", name);
                    ApiClient.getInstance().request(ApiUrls.GAME_BY_NAME, map, new ResponseHandler(26, model, task), 0);
                    break;
                }
                break;
        }
    }
}
