/*
 * Handles a debounced tap from the owner fragment by reporting an analytics event and then opening
 * one of two activities from the owner's host activity, chosen by the id fixed at construction: id
 * 0 opens the message screen and any other id opens the redemption screen.
 */
package app.callback5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.ReportUtil;

import com.privilin.cloud.mobile.sdk.ui.activity.MessagelActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.RedemptionActivity;
import com.privilin.cloud.mobile.sdk.widget.DebouncedClickListener;

public final class ActivityLaunchClickListener extends DebouncedClickListener {

    public final int id;
    public final MineFragment owner;

    public ActivityLaunchClickListener(MineFragment owner, int id) {
        super();
        this.id = id;
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View view) {
        switch (id) {
            case 0: {
                // Opening messages first hides the owner's unread badge; the redemption path
                // leaves it untouched.
                owner.tv_home_message_no.setVisibility(View.GONE);
                ReportUtil.reportEvent(1042);
                Context activity = owner.getActivity();
                Bundle bundle = new Bundle();
                Intent intent = new Intent(activity, MessagelActivity.class);
                // The attached bundle is empty, so the launched activity receives no extras.
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
            }
            default: {
                ReportUtil.reportEvent(1049);
                Context activity = owner.getActivity();
                Bundle bundle = new Bundle();
                Intent intent = new Intent(activity, RedemptionActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }
}
