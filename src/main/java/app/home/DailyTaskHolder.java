package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The daily-task card of the task list (cuckoo_item_daily_tasks): check-in dates, the rewarded
 * ad, the share and the discount-voucher rows, the activity dates and rules. DailyTaskAdapter
 * binds the views when it creates the holder.
 */
public final class DailyTaskHolder extends RecyclerView.ViewHolder {
    public RelativeLayout root;
    public LinearLayout taskBg;
    public LinearLayout bg2;
    public ImageView centerBg;
    public TextView centerTitle;

    public LinearLayout dateLayout;
    public RecyclerView dateList;
    public MultiTypeAdapter dateAdapter;
    public TextView checkinTitle;
    public TextView checkinDesc;
    public TextView checkinButton;

    public TextView adTitle;
    public TextView adDesc;
    public TextView adButton;
    public LinearLayout adOver;
    public TextView adOverText;

    public TextView shareTitle;
    public TextView shareDesc;
    public TextView shareButton;
    public LinearLayout shareOver;
    public TextView shareOverText;

    public View giftBuy;
    public TextView buyTitle;
    public TextView buyButton;

    public TextView startTitle;
    public TextView startDate;
    public TextView endDate;
    public TextView rulesTitle;
    public TextView rules;
    public TextView rules2;

    public DailyTaskHolder(View itemView) {
        super(itemView);
    }
}
