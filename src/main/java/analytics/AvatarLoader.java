package analytics;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

import app.callback5.HomeRecommendFragment;
import app.callback5.MineFragment;
import app.callback5.SearchFragment;

/**
 * Image and list work a screen posts to its UI thread once data has arrived; kind says which.
 * 1: HomeRecommendFragment showed its hot games, whose icons are fetched into the image cache
 * ahead of scrolling. 2: MineFragment got its user, whose avatar is loaded into the photo view,
 * cut to a circle. 3: SearchFragment read its search history, shown as the recent-search labels
 * (the history panel hides when there is none).
 */
public final class AvatarLoader implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public AvatarLoader(int kind, HomeRecommendFragment owner, List<GameData> games) {
        this.kind = kind;
        this.owner = owner;
        this.data = games;
    }

    public AvatarLoader(int kind, MineFragment owner, UserBean user) {
        this.kind = kind;
        this.owner = owner;
        this.data = user;
    }

    public AvatarLoader(int kind, SearchFragment owner, ArrayList history) {
        this.kind = kind;
        this.owner = owner;
        this.data = history;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                HomeRecommendFragment fragment = (HomeRecommendFragment) owner;
                if (fragment.getContext() == null || data == null) {
                    return;
                }
                for (Object item : (List) data) {
                    // the list also holds ranking rows, whose games load with their own row
                    if (!(item instanceof GameData)) {
                        continue;
                    }
                    String icon = ((GameData) item).getIconUrl();
                    if (!TextUtils.isEmpty(icon)) {
                        Glide.with(fragment).load(icon).preload();
                    }
                }
                return;
            }
            case 2: {
                MineFragment fragment = (MineFragment) owner;
                UserBean user = (UserBean) data;
                if (fragment.getContext() == null || fragment.iv_user_photo == null) {
                    return;
                }
                Glide.with(fragment).load(user.getAvatarUrl()).circleCrop().into(fragment.iv_user_photo);
                return;
            }
            default: {
                SearchFragment fragment = (SearchFragment) owner;
                List history = (List) data;
                if (fragment.getContext() == null) {
                    return;
                }
                boolean empty = history == null || history.isEmpty();
                fragment.historyPanel.setVisibility(empty ? View.GONE : View.VISIBLE);
                fragment.recentSearchLabels.setLabels(empty ? new ArrayList() : history);
            }
        }
    }
}
