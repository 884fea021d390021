/*
 * Lists gift fee plans for selection, one row per FeeBean, or a single placeholder row when the
 * list is null or empty. The placeholder reads loading-more or no-data according to loadingMore.
 * Each plan row shows its title and a fixed time caption. It is then styled by whether it sits at
 * selectedPosition and whether isPay marks it bought, and its reGiftFee area gets a
 * MultiActionClickListener for that position. context must be set before rows are created, since
 * rows are inflated through it.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback5.MultiCallbackHandler;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.List;

public final class GiftFeeAdapter2 extends RecyclerView.Adapter {
  /**
   * Read only when the placeholder row is bound, so a change appears after the next rebind.
   */
  public boolean loadingMore;
  public List items;
  public Context context;
  /**
   * Starts at the int default 0, so the first plan is highlighted until it is changed.
   */
  public int selectedPosition;
  public MultiCallbackHandler listener;

  @Override
  public final int getItemCount() {
    // Counting 1 for an empty list makes room for the placeholder; a list of 3 gives 3 rows.
    return items == null || items.size() == 0 ? 1 : items.size();
  }

  @Override
  public final int getItemViewType(int position) {
    // Every row is type 1 once the list has items, and type 0 only for the lone placeholder.
    return items == null || items.size() == 0 ? 0 : 1;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int viewType = holder.getItemViewType();
    TextView timeYear;
    TextView titleView;
    String text;
    switch(viewType) {
      case 0:
        TextViewHolder2 t = (TextViewHolder2) holder;
        int textColor = loadingMore ? R.string.cuckoo_loading_more : R.string.cuckoo_no_data;
        titleView = t.titleView;
        text = ResUtils.getString(textColor);
        titleView.setText(text);
        break;
      case 1:
        FeeBean item = (FeeBean) items.get(position);
        GiftFeeViewHolder giftHolder = (GiftFeeViewHolder) holder;
        titleView = giftHolder.title;
        text = item.getTitle();
        titleView.setText(text);
        timeYear = giftHolder.timeInfo;
        text = ResUtils.getString(R.string.cuckoo_gift_time_info);
        timeYear.setText(text);
        viewType = selectedPosition;
        ImageView timeUnit = giftHolder.selectIcon;
        ImageView timeIcon = giftHolder.logo;
        View timeUnitdates = giftHolder.bought;
        // On the selected row, title and caption share one colour, and the bought mark follows
        // isPay as on any row.
        if (position == viewType) {
          timeUnit.setImageResource(R.mipmap.cuckoo_bg_gift_fee_selected);
          timeIcon.setImageDrawable(ResUtils.getDrawable(R.mipmap.cuckoo_icon_gift_time_unselect));
          int textColor1 = Color.parseColor("#FD1C54");
          titleView.setTextColor(textColor1);
          int subTitleColor = Color.parseColor("#FD1C54");
          timeYear.setTextColor(subTitleColor);
          if (item.isPay()) {
            timeUnitdates.setVisibility(View.VISIBLE);
          } else {
            timeUnitdates.setVisibility(View.GONE);
          }
        } else {
          timeUnit.setImageResource(R.mipmap.cuckoo_bg_gift_fee_unselected);
          // An unselected bought row uses the select logo and an eight-digit #AARRGGBB colour, so
          // its text is partly transparent. An unbought row uses the unselect logo and an opaque
          // colour.
          if (item.isPay()) {
            timeUnitdates.setVisibility(View.VISIBLE);
            timeIcon.setImageDrawable(ResUtils.getDrawable(R.mipmap.cuckoo_icon_gift_time_select));
            textColor = Color.parseColor("#9012141E");
            titleView.setTextColor(textColor);
            int titleCollor = Color.parseColor("#9012141E");
            timeYear.setTextColor(titleCollor);
          } else {
            timeUnitdates.setVisibility(View.GONE);
            timeIcon.setImageDrawable(ResUtils.getDrawable(R.mipmap.cuckoo_icon_gift_time_unselect));
            textColor = Color.parseColor("#12141E");
            titleView.setTextColor(textColor);
            int titleCollor = Color.parseColor("#12141E");
            timeYear.setTextColor(titleCollor);
          }
        }

        // A new listener is attached on each bind, so it always carries this row's current
        // position and item.
        MultiActionClickListener listener = new MultiActionClickListener(this, position, item, 0);
        giftHolder.reGiftFee.setOnClickListener(listener);
    }

  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context ctx = context;
    View itemView;
    RecyclerView.ViewHolder holder;
    TextViewHolder2 emptyHolder;
    TextView textView;
    // Only type 1 builds a plan row. Any other type gets the light empty layout, matching the 0
    // that getItemViewType returns for an empty list.
    if (viewType == 1) {
      itemView = LayoutInflater.from(ctx).inflate(R.layout.cuckoo_item_gift_fee, parent, false);
      holder = new GiftFeeViewHolder(itemView);
      GiftFeeViewHolder giftHolder = (GiftFeeViewHolder) holder;
      textView = (TextView)itemView.findViewById(R.id.tv_gift_time);
      giftHolder.title = textView;
      textView = (TextView)itemView.findViewById(R.id.git_bought);
      giftHolder.bought = textView;
      textView = (TextView)itemView.findViewById(R.id.git_time_info);
      giftHolder.timeInfo = textView;
      View feeView = itemView.findViewById(R.id.re_gift_fee);
      giftHolder.reGiftFee = feeView;
      ImageView logoView = (ImageView)itemView.findViewById(R.id.gift_fee_logo);
      giftHolder.logo = logoView;
      ImageView selectView = (ImageView)itemView.findViewById(R.id.iv_gift_fee_select);
      giftHolder.selectIcon = selectView;
    } else {
      itemView = LayoutInflater.from(ctx).inflate(R.layout.cuckoo_mine_fee_empty_light, parent, false);
      holder = new TextViewHolder2(itemView);
      emptyHolder = (TextViewHolder2) holder;
      textView = (TextView)itemView.findViewById(R.id.cuckoo_mine_fee_empty);
      emptyHolder.titleView = textView;
    }

    return holder;
  }
}
