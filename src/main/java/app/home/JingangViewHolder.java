/*
 * Backs a home-page row of four shortcuts (ad, invite, daily task and lottery), each made of an
 * image and a label. The constructor looks up the views, sets localized labels and registers
 * itself as click listener on all eight views. onClick maps the clicked view to action code 1 to 4
 * and passes it to the owning HomeAdapter's clickListener. A daily-task click also stores the
 * click time, hides its red dot and posts an event.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.HomeCache;
import app.data.NamedPrefs;
import app.task.SwitchingRunnable;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BaseEvent;
import com.privilin.cloud.mobile.sdk.util.CEventBus;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

public final class JingangViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public static final int defaultType = 0;

    /**
     * Owning adapter. Its clickListener receives every action code, so it must be non-null before
     * the first click.
     */
    public final HomeAdapter callback;

    public final ImageView dailyTaskImage;
    public final TextView drawTitle;
    public final TextView adTitle;
    public final ImageView drawImage;
    public final TextView adShowTime;
    public final ImageView adImage;
    public final ImageView inviteIcon;
    public final LinearLayout adShowTimeLayout;
    public final ImageView dailyTaskRedDot;

    public JingangViewHolder(HomeAdapter adapter, View view) {
        super(view);
        this.callback = adapter;
        adTitle = view.findViewById(R.id.tv_ad);
        TextView inviteTitle = view.findViewById(R.id.tv_invite);
        drawTitle = view.findViewById(R.id.tv_draw);
        TextView dailyTitle = view.findViewById(R.id.tv_daily_task);
        inviteIcon = view.findViewById(R.id.img_invite);
        dailyTaskRedDot = view.findViewById(R.id.img_daily_task_red);
        adTitle.setText(ResUtils.getString(R.string.cuckoo_home_jingang_ad));
        inviteTitle.setText(ResUtils.getString(R.string.cuckoo_home_jingang_invite));
        drawTitle.setText(ResUtils.getString(R.string.cuckoo_home_jingang_lottery));
        dailyTitle.setText(ResUtils.getString(R.string.cuckoo_home_jingang_daily));
        // Posted to the invite icon's message queue, so it runs on the UI thread after the
        // constructor has returned.
        inviteIcon.post(new SwitchingRunnable(this, 6));
        adShowTimeLayout = view.findViewById(R.id.ll_home_ad_show_time);
        adShowTime = view.findViewById(R.id.tv_home_ad_show_time);
        adImage = view.findViewById(R.id.img_ad);
        drawImage = view.findViewById(R.id.img_draw);
        dailyTaskImage = view.findViewById(R.id.img_daily_task);
        // Each shortcut's image and label share this listener, so tapping either one triggers the
        // same action.
        adImage.setOnClickListener(this);
        adTitle.setOnClickListener(this);
        drawImage.setOnClickListener(this);
        drawTitle.setOnClickListener(this);
        inviteIcon.setOnClickListener(this);
        inviteTitle.setOnClickListener(this);
        dailyTaskImage.setOnClickListener(this);
        dailyTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Codes: ad 1, invite 2, daily task 3, draw 4. Any other view id does nothing.
        int id = v.getId();
        if (id == R.id.tv_ad || id == R.id.img_ad) {
            callback.clickListener.handleAction(1);
        } else if (id == R.id.img_invite || id == R.id.tv_invite) {
            callback.clickListener.handleAction(2);
        } else if (id == R.id.img_daily_task || id == R.id.tv_daily_task) {
            callback.clickListener.handleAction(3);
            HomeCache cache = HomeCache.instance;
            long currentTimeMillis = System.currentTimeMillis();
            // The click time is saved to the daily_task preferences after the action has been
            // dispatched. apply writes it asynchronously.
            NamedPrefs.getInstance("daily_task").prefs.edit().putLong("mine_yunwanjie_click1", currentTimeMillis).apply();
            // The red dot is hidden at once, and event 4128 is posted so that other subscribers
            // can react to the click.
            dailyTaskRedDot.setVisibility(View.GONE);
            CEventBus.getDefault().post(new BaseEvent<>(4128));
        } else if (id == R.id.tv_draw || id == R.id.img_draw) {
            callback.clickListener.handleAction(4);
        }
    }
}
