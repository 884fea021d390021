/*
 * Routes view clicks for several unrelated screens through one listener class. The constructor
 * stores a target object and an integer type, and onClick switches on that type: it casts the
 * target to the class that case expects and runs that screen's action. Types 1, 2 and 5 also
 * branch on the clicked view's id, so one instance can serve several buttons of the same title bar
 * or dialog. Every type outside 0 to 5 treats the target as a tweet view and opens its permalink.
 * A type paired with a target of the wrong class fails with ClassCastException at click time, not
 * at construction.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.galvolia.onetap.gp.ui.SplashActivity;

import app.callback5.ActionCallback;
import app.callback5.MultiCallbackHandler;
import app.callback5.RecommendGameFragment;
import app.core.Coordinator;
import presenter.CountryListPresenter;
import app.crash.persist.ActionSheet;
import app.event.AdEvent;
import app.host.ActivityHost;
import logging.Logger;
import app.session.PrefsStore;
import app.splash.SplashInitCallback;
import app.ui.builder.ViewConfig;
import app.ui.listener.UpdateModel;
import app.view.LoadingView;
import app.view.TitleBarHolder;
import com.twitter.sdk.android.tweetui.BaseTweetView;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 5 have their own cases, and any other value falls
     * to the default.
     */
    public final int type;
    /**
     * Untyped so one class can serve every case; each case casts it, so it must match the class
     * its type expects.
     */
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch(type){
            case 0:
                // Case 0: if the sheet's handler is set, the activity hosting its fragment is
                // finished before the sheet closes; with no handler only the sheet is closed.
                ActionSheet sheet = ((ActionSheet) target);
                MultiCallbackHandler handler = (MultiCallbackHandler) sheet.target;
                if (handler != null) {
                    ((RecommendGameFragment) handler.target).getActivity().finish();
                }
                sheet.close();
                break;
            case 1:
                // Case 1: a title bar with back, avatar and search buttons; other view ids fall
                // through and do nothing.
                if (v.getId() == R.id.iv_back) {
                    TitleBarHolder holder = ((TitleBarHolder) ((LoadingView) target).holder);
                    // Without a listener the back button finishes the holder's context, which must
                    // then be an Activity; the avatar and search buttons do nothing without a
                    // listener.
                    if (holder.listener == null) {
                        ((Activity) holder.context).finish();
                    } else {
                        holder.listener.onLeftClick();
                    }
                } else if (v.getId() == R.id.iv_avatar) {
                    TitleBarHolder holder = ((TitleBarHolder) ((LoadingView) target).holder);
                    if (holder.listener != null) {
                        holder.listener.onRightClick();
                    }
                } else if (v.getId() == R.id.ll_search) {
                    TitleBarHolder holder = ((TitleBarHolder) ((LoadingView) target).holder);
                    if (holder.listener != null) {
                        holder.listener.onSearchClick();
                    }
                }
                break;
            case 2:
                // Case 2 works like case 1 for a two-button title bar: the left button finishes
                // the activity when no listener is set.
                if (v.getId() == R.id.ll_title_left) {
                    TitleBarHolder holder = ((TitleBarHolder) ((LoadingView) target).holder);
                    if (holder.listener == null) {
                        ((Activity) holder.context).finish();
                    } else {
                        holder.listener.onLeftClick();
                    }
                } else if (v.getId() == R.id.ll_title_right) {
                    TitleBarHolder holder = ((TitleBarHolder) ((LoadingView) target).holder);
                    if (holder.listener != null) {
                        holder.listener.onRightClick();
                    }
                }
                break;
            case 3:
                // Case 3: both checkboxes must be ticked to go on; otherwise only the hint is
                // shown and the dialog stays open.
                if (((CheckBox) ((ActivityHost) target).firstCheckBox).isChecked()
                        && ((CheckBox) ((ActivityHost) target).secondCheckBox).isChecked()) {
                    ((TextView) ((ActivityHost) target).hintView).setVisibility(View.GONE);
                    ActionCallback callback = (ActionCallback) ((ActivityHost) target).callback;
                    // Stores the authorization flag in the __Init__ store first, then starts the
                    // splash presenter and dismisses the dialog.
                    PrefsStore.getInstance("__Init__").putValue("init_authorization", Boolean.TRUE);
                    ((CountryListPresenter) ((SplashActivity) callback.target).presenter).start();
                    ((Dialog)((ActivityHost) target).dialog).dismiss();
                } else {
                    ((TextView) ((ActivityHost) target).hintView).setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                // Case 4: the download URL is trimmed before parsing, so surrounding whitespace
                // does not reach the Uri handed to the view intent.
                Uri uri = Uri.parse((((SplashInitCallback) ((UpdateModel) ((Coordinator) target).second))
                        .value.getDictionary().getNewVersionDownloadUrl()).trim());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                ((SplashInitCallback) ((UpdateModel) ((Coordinator) target).second))
                        .request.startActivity(intent);
                break;
            case 5:
                // Case 5: the tv_i_know button finishes the config's activity when no delegate is
                // set and clears the delegate otherwise; the search button only resets an existing
                // delegate.
                if (v.getId() == com.galvolia.onetap.gp.R.id.tv_i_know) {
                    ViewConfig config = ((ViewConfig) ((ActionCallback) target).target);
                    if (((ViewConfig) ((ActionCallback) target).target).delegate == null) {
                        ((Activity) config.context).finish();
                    } else {
                        config.delegate.clear();
                    }
                } else if (v.getId() == com.galvolia.onetap.gp.R.id.tv_i_search) {
                    ViewConfig config = ((ViewConfig) ((ActionCallback) target).target);
                    if (config.delegate != null) {
                        config.delegate.reset();
                    }
                }
                break;
            default:
                // Default: acts only when a permalink exists; a false result from
                // safeStartActivity is logged.
                BaseTweetView view = (BaseTweetView) target;
                if (view.getPermalinkUri() != null) {
                    final Intent permalinkIntent = new Intent(Intent.ACTION_VIEW, view.getPermalinkUri());
                    if (!AdEvent.safeStartActivity(view.getContext(), permalinkIntent)) {
                        Logger.getDefault().error("TweetUi", "Activity cannot be found to open permalink URI", null);
                    }
                }
                break;
        }
    }
}
