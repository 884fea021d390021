/*
 * Handles clicks on the mine screen, with one listener per entry and the type given at
 * construction choosing the action in onClick. Actions go through the CuckooImpl singleton's host
 * type and listener, the shared UserCache, and the owning fragment's context or activity to start
 * screens.
 */
package app.callback5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.privilin.cloud.mobile.sdk.api.Cuckoo;
import com.privilin.cloud.mobile.sdk.entity.UserBean;
import com.privilin.cloud.mobile.sdk.ui.activity.AboutActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.FillinCodeActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.HomeVIPActivity;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import app.executor.CuckooImpl;
import app.action.ActionHandler;
import analytics.ReportUtil;
import analytics.TaggedHolder;
import app.data.UserCache;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 each have their own case; any other value takes the default branch.
     */
    public final int type;
    public final MineFragment owner;

    public MenuClickListener(MineFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        UserCache instance = UserCache.instance;
        MineFragment mineFragment = this.owner;
        Context context;
        String str = null;
        switch (this.type) {
            case 0:
                LogsAux.d("点击用户区。。。。");
                // With host type 0 a click on the user area does nothing. Otherwise a user type of
                // 0 asks CuckooImpl for a login through ActionHandler code 27, and any other user
                // type sends action code 2 to the host listener.
                if (CuckooImpl.getInstance().hostType != 0) {
                    if (instance.getUserType() == 0) {
                        CuckooImpl.getInstance().notifyLogin(new ActionHandler(this, 27));
                        return;
                    } else {
                        CuckooImpl cuckoo = CuckooImpl.getInstance();
                        context = mineFragment.getContext();
                        Cuckoo.CuckooListener listener = cuckoo.listener;
                        // Without a registered listener the click is dropped silently; case 1
                        // behaves the same way.
                        if (listener != null) {
                            listener.onUserAction(context, 2);
                        }
                        return;
                    }
                }
                return;
            case 1:
                // Host type 1 hands the click to the listener with action code 1; every other host
                // type opens AboutActivity directly.
                if (CuckooImpl.getInstance().hostType == 1) {
                    CuckooImpl cuckoo = CuckooImpl.getInstance();
                    context = mineFragment.getContext();
                    Cuckoo.CuckooListener listener = cuckoo.listener;
                    if (listener != null) {
                        listener.onUserAction(context, 1);
                    }
                    return;
                } else {
                    mineFragment.startActivity(new Intent(mineFragment.getContext(), AboutActivity.class));
                    return;
                }
            case 2: {
                context = mineFragment.getActivity();
                // The code entry screen starts with an empty extras bundle, and event 4004 is
                // reported only after startActivity returns.
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, FillinCodeActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                ReportUtil.reportEventWithExtras(4004);
                return;
            }
            case 3:
                CuckooImpl.getInstance().notifyReport(-1);
                return;
            case 4: {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                TaggedHolder.getInstance();
                UserBean userBean = instance.getUserBean();
                // str stays null unless a user bean exists and its link is non-empty. A missing
                // bean or link therefore leaves the click with no effect instead of starting a
                // VIEW intent with no data.
                if (userBean != null && !TextUtils.isEmpty(userBean.getDiscordLink())) {
                    str = userBean.getDiscordLink();
                }
                if (!TextUtils.isEmpty(str)) {
                    Uri parse = Uri.parse(str);
                    intent.setData(parse);
                    mineFragment.startActivity(intent);
                    return;
                }
                return;
            }
            case 5:
                // Type 5 and every unknown type open the same VIP page. Only the last argument
                // differs: 0 here and 1 in default.
                HomeVIPActivity.startHomeVip(mineFragment.getActivity(), 1, 0, 0);
                return;
            default:
                HomeVIPActivity.startHomeVip(mineFragment.getActivity(), 1, 0, 1);
                return;
        }
    }
}
