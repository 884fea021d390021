package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.view.View;

import com.privilin.cloud.mobile.sdk.ui.activity.RewardedAdDialog;
import com.privilin.cloud.mobile.sdk.util.HandlerUtil;

import app.callback5.GameDetailFragment;
import app.callback5.SearchFragment;
import app.core.DatabaseHelper;
import app.listener2.AlbumFragment;
import app.listener2.ImageMapper;

import io.reactivex.Observable;

import java.util.List;

/**
 * The app's click listener for several screens (the name is a renamed class, not AppLovin code);
 * kind picks the owner and the action: 5, 6, 7 back buttons of H5WebActivity,
 * MobileBillActivity and NotificationPermissionActivity; 9 the rewarded-ad image of
 * GameDetailFragment; 10 the "go to settings" text of MessageFragment; 11 the close icon of a
 * banner layout; 12 "clear all" of the search history; 14 the submit text of the feedback page
 * (AlbumFragment), which uploads the picked photos before it sends; 15 a click callback the click
 * is passed on to.
 */
public final class a_2 implements View.OnClickListener {

    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 5:
            case 6:
            case 7:
                ((Activity) owner).finish();
                return;
            case 9: {
                // Play time for a rewarded ad: the reward dialog loads and shows the ad.
                Activity activity = ((GameDetailFragment) owner).getActivity();
                if (activity != null) {
                    RewardedAdDialog.start(activity);
                }
                return;
            }
            case 10: {
                // The app's notification page in the system settings.
                Context context = v.getContext();
                Intent intent = new Intent();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                } else {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", context.getPackageName());
                    intent.putExtra("app_uid", context.getApplicationInfo().uid);
                }
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return;
            }
            case 11:
                // owner is the banner layout itself.
                ((View) owner).setVisibility(View.GONE);
                return;
            case 12: {
                // History rows are soft-deleted (dele_tag 1), the same flag the history query
                // filters on, then the label list is read again.
                SearchFragment fragment = (SearchFragment) owner;
                SQLiteDatabase database = DatabaseHelper.Companion.getInstance(v.getContext()).getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("dele_tag", 1);
                database.update("search_history", values, "dele_tag=?", new String[]{"0"});
                fragment.loadSearchHistory();
                return;
            }
            case 14: {
                AlbumFragment fragment = (AlbumFragment) owner;
                // checkInput shows the hint toast when there is nothing to send.
                if (fragment.checkInput(true)) {
                    fragment.showLoadingDialog();
                    List photos = (List) fragment.questionAdapter.items;
                    if (photos.isEmpty()) {
                        fragment.submitFeedback();
                    } else {
                        // Each photo is uploaded in turn (its url is set then); the feedback goes
                        // once the last one has answered.
                        Observable.fromIterable(photos).concatMap(new ImageMapper(fragment)).toList()
                                .subscribe(urls -> HandlerUtil.post(fragment::submitFeedback));
                    }
                }
                return;
            }
            default:
                // Kind 15: the callback handles the click itself.
                ((View.OnClickListener) owner).onClick(v);
                return;
        }
    }
}
