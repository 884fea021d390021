/*
 * Handles debounced taps for several unrelated rows, with the integer actionType choosing what the
 * two stored objects must be and what the tap does. Type 0 expands a description row, type 1 logs
 * an event and opens the ranking detail screen, and type 2 logs an event chosen by the gift's user
 * type and then shows a toast. Every other type passes the tapped view on to the stored listener.
 * The casts depend on the type, so a listener built with the wrong objects for its type fails with
 * a ClassCastException on tap.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.ReportUtil;
import app.callback5.HomeRecommendFragment;
import app.executor.CuckooImpl;
import com.privilin.cloud.mobile.sdk.entity.GiftDataBean;
import com.privilin.cloud.mobile.sdk.ui.activity.RankingListDetailActivity;
import com.privilin.cloud.mobile.sdk.widget.DebouncedClickListener;
import helper.ToastHelper;

/**
 * Inherits from DebouncedClickListener, which calls onSingleClick instead of the usual onClick.
 */
public final class ActionClickListener2 extends DebouncedClickListener {
    public final int actionType;

    /**
     * Meaning depends on actionType: an InfoListAdapter for type 0, a RankMoreHolder for type 1, a
     * HomeRecommendFragment for type 2.
     */
    public final Object payload;

    /**
     * Meaning depends on actionType: a DescriptionViewHolder for type 0, a GiftDataBean for type
     * 2, and a View.OnClickListener for type 3 and above.
     */
    public final Object listener;

    public ActionClickListener2(int actionType, Object payload, Object adapter) {
        this.actionType = actionType;
        this.payload = payload;
        this.listener = adapter;}

    @Override
    public final void onSingleClick(View v) {
        Object adapter = null;
        switch(this.actionType) {
            case 0:
                // Here the listener field holds the DescriptionViewHolder, and the payload's
                // context supplies the screen height that becomes the new max height. Hiding the
                // price and clearing the ellipsize removes the truncation.
                adapter = (Object) this.listener;
                // expand the description to its full height
                ((DescriptionViewHolder)adapter).priceView.setVisibility(View.GONE);
                ((DescriptionViewHolder)adapter).descView.setMaxHeight(((InfoListAdapter)payload).context.getResources().getDisplayMetrics().heightPixels);
                ((DescriptionViewHolder)adapter).descView.setEllipsize(null);
                break;
            case 1:
                adapter = (Object) this.payload;
                String[] extras = new String[1];
                // The event extra is the mode's type tag with "#2" appended, so event 1034 records
                // which ranking mode's "more" entry was tapped.
                extras[0] = ReportUtil.typeTag(((RankMoreHolder)adapter).owner.mode) + "#2";
                ReportUtil.reportEventWithExtras(1034, extras);
                Context context = ((RankMoreHolder)adapter).owner.context;
                int mode = ((RankMoreHolder)adapter).owner.mode;
                // The owner's mode goes into the bundle under "game_type", and the detail activity
                // starts from the owner's context.
                Bundle bundle = com.ironsource.sdk.controller.y_2.c("game_type", mode);
                Intent intent = new Intent(context, RankingListDetailActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            case 2:
                adapter = (Object) this.payload;
                // User types 1, 2 and 3 each report their own event, and type 1 also sends
                // Firebase log 18. Any other value reports nothing, but the toast below still
                // shows.
                int userType = ((GiftDataBean) this.listener).getUserType();
                switch(userType){
                    case 1:
                        ReportUtil.reportEventWithExtras(4018);
                        CuckooImpl.getInstance().notifyFirebaseLog(18);
                        break;
                    case 2:
                        ReportUtil.reportEventWithExtras(4019);
                        break;
                    case 3:
                        ReportUtil.reportEventWithExtras(4020);
                        break;
                }
                ToastHelper.show(((HomeRecommendFragment)adapter).getActivity(), true);
                break;
            case 3:
                // Cases 3 through 7 and the default branch all do the same thing: they forward the
                // original view to the stored OnClickListener.
                adapter = (Object) this.listener;
                ((View.OnClickListener)adapter).onClick(v);
                break;
            case 4:
                adapter = (Object) this.listener;
                ((View.OnClickListener)adapter).onClick(v);
                break;
            case 5:
                adapter = (Object) this.listener;
                ((View.OnClickListener)adapter).onClick(v);
                break;
            case 6:
                adapter = (Object) this.listener;
                ((View.OnClickListener)adapter).onClick(v);
                break;
            case 7:
                adapter = (Object) this.listener;
                ((View.OnClickListener)adapter).onClick(v);
                break;
            default:
                ((View.OnClickListener)this.listener).onClick(v);
                break;
        }
    }
}
