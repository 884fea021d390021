/*
 * Feeds a RecyclerView with fee plans in one of two layouts, chosen by which constructor built it.
 * Mode 0 adds a footer row after the plans; mode 1 is the member list. setItems stores the list
 * and rebinds every row. getItemCount and getItemViewType turn the list into rows, reserving one
 * placeholder row of type 0 when it is null or empty. onCreateViewHolder inflates the layout for
 * each type, and onBindViewHolder fills it, styling the row at selectedPosition according to
 * platform.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.FeeBean;
import com.privilin.cloud.mobile.sdk.util.LanguageHelper;
import com.privilin.cloud.mobile.sdk.util.MethodUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 合约适配器
 */
public final class FeeListAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate every row layout, so it must outlive the list.
     */
    public final Context context;
    /**
     * Raw list of FeeBean. In mode 0 it is the very list object the caller passed in.
     */
    public List items;
    /**
     * Index of the highlighted row. It starts at 0, so the first plan is highlighted until
     * setSelectedPosition is called.
     */
    public int selectedPosition = 0;
    /**
     * 0 picks one set of backgrounds and colours; any other value picks the alternate set. Only
     * the two-argument constructor sets it; the other leaves it 0.
     */
    public int platform = 0;
    public FeeSelectListener listener;
    // 0：我的页资费列表，1：会员资费列表
    public final int mode;

    /**
     * Builds mode 1 and applies the app language through LanguageHelper before any row text is
     * loaded.
     */
    public FeeListAdapter(Context context) {
        mode = 1;
        items = new ArrayList();
        this.context = context;
        LanguageHelper.setAppLanguage(context);
    }

    /**
     * Builds mode 0 with the given platform and makes no language call.
     */
    public FeeListAdapter(Context context, int platform) {
        mode = 0;
        items = new ArrayList();
        this.context = context;
        this.platform = platform;
    }

    /**
     * Mode 0 ignores null and keeps the previous list. A non-empty list gets one blank FeeBean
     * appended, so 3 plans become 4 rows. Mode 1 stores null as given, which shows the placeholder
     * row.
     */
    public final void setItems(List items) {
        switch (mode) {
            case 0: {
                if (items == null) {
                    return;
                }
                this.items = items;
                if (items.size() > 0) {
                    FeeBean feeBean = new FeeBean(); // 末尾追加空项，用于显示底部提示
                    // The add goes into the caller's list object, so passing the same list again
                    // appends a second blank entry.
                    this.items.add(feeBean);
                }
                notifyDataSetChanged();
                break;
            }
            default: {
                this.items = items;
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Rebinds all rows, so both the old and the new highlighted rows restyle. The index is not
     * range-checked.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        int mode = this.mode;
        int b = 1;
        switch (mode) {
            case 0: {
                return items != null && items.size() != 0 ? items.size() : b;
            }
            default: {
                return items != null && items.size() != 0 ? items.size() : b;
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        int mode = this.mode;
        int b = 1;
        switch (mode) {
            case 0: {
                return items != null && items.size() != 0 ? ((FeeBean) items.get(position)).getPrice() <= 0 ? 9 : b : 0;
            }
            default: {
                return items != null && items.size() != 0 ? ((FeeBean) items.get(position)).getPrice() <= 0 ? 0 : b : 0;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = this.mode;
        switch (viewType) {
            case 0: {
                viewType = holder.getItemViewType();
                String msg;
                TextView vip;
                switch (viewType) {
                    case 0: {
                        LabelViewHolder3 t = (LabelViewHolder3) holder;
                        msg = ResUtils.getString(R.string.cuckoo_no_data);
                        vip = t.titleView;
                        vip.setText(msg);
                        break;
                    }
                    case 1: {
                        FeeBean feeBean = (FeeBean) items.get(position);
                        FeeItemViewHolder2 data = (FeeItemViewHolder2) holder;
                        data.priceTitle.setText(feeBean.getTitle());
                        // Prices are formatted by MethodUtils.fenToYuan. The old price gets a "$"
                        // prefix only when the original price is non-zero; otherwise it is blank.
                        String price = MethodUtils.fenToYuan(feeBean.getPrice());
                        data.price.setText(price);
                        String oldPrice = feeBean.getOriginalPrice() != 0 ? "$" + MethodUtils.fenToYuan(feeBean.getOriginalPrice()) : "";
                        data.oldPrice.setText(oldPrice);
                        data.itemLayout.setOnClickListener(new MultiActionClickListener(this, position, feeBean, 3));
                        // An equity cycle of 3 selects cuckoo_fee_eqity_2, and every other cycle
                        // selects cuckoo_fee_eqity_3.
                        data.priceName.setText(ResUtils.getString(feeBean.getEquityCycle() == 3 ? R.string.cuckoo_fee_eqity_2 : R.string.cuckoo_fee_eqity_3));
                        // setPaintFlags replaces the view's whole flag set with only the
                        // strike-through flag.
                        data.oldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        viewType = this.selectedPosition;
                        TextView unitView = data.priceUnit;
                        int color;
                        // Only the selected row depends on platform. Unselected rows share one
                        // background and white text on every platform.
                        if (position == viewType) {
                            if (this.platform == 0) {
                                data.itemLayout.setBackground(ResUtils.getDrawable(R.drawable.bg_circle_f17700_ffbf2f_4));
                                color = R.color.cuckoo_color_f69c20;
                            } else {
                                data.itemLayout.setBackground(ResUtils.getDrawable(R.drawable.bg_circle_2a76f3_4));
                                color = R.color.cuckoo_color_3e87ff;
                            }
                        } else {
                            data.itemLayout.setBackground(ResUtils.getDrawable(R.drawable.bg_circle_66ffffff_4));
                            color = R.color.cuckoo_white;
                        }
                        data.priceName.setTextColor(ResUtils.getColor(color));
                        data.priceTitle.setTextColor(ResUtils.getColor(color));
                        // The unit view is recoloured, but its text is never set here, so it keeps
                        // the text from the layout.
                        unitView.setTextColor(ResUtils.getColor(color));
                        data.price.setTextColor(ResUtils.getColor(color));
                        // TextUtils.isEmpty is true for null too, so a plan without a subscript
                        // hides the tip badge.
                        if (TextUtils.isEmpty(feeBean.getSubscript())) {
                            data.tips.setVisibility(View.GONE);
                        } else {
                            data.tips.setVisibility(View.VISIBLE);
                            vip = data.tips;
                            msg = feeBean.getSubscript();
                            vip.setText(msg);
                        }
                        break;
                    }
                    case 9: {
                        // The footer label is taken from the plan just before it. After setItems
                        // that is the last real plan, so with 3 plans the footer at position 3
                        // reads item 2's getIsX86Game, and 1 selects the PC title. With no plan
                        // before it, the text is left unchanged.
                        if (items.size() > 1 && position > 0) {
                            FeeBean feeBean = (FeeBean) items.get(position - 1);
                            TitleViewHolder2 t = (TitleViewHolder2) holder;
                            String title = feeBean.getIsX86Game() == 1 ? ResUtils.getString(R.string.cuckoo_pc_game_title) : ResUtils.getString(R.string.cuckoo_mobile_game_title);
                            vip = t.titleView;
                            vip.setText(title);
                            break;
                        }
                        break;
                    }
                }
                break;
            }
            default: {
                viewType = holder.getItemViewType();
                String msg;
                TextView label;
                switch (viewType) {
                    case 0: {
                        // Mode 1 placeholder; it shows the same no-data string through a different
                        // holder class.
                        LabelViewHolder2 emptyHolder = (LabelViewHolder2) holder;
                        msg = ResUtils.getString(R.string.cuckoo_no_data);
                        label = emptyHolder.titleView;
                        label.setText(msg);
                        break;
                    }
                    case 1: {
                        // Field names here differ from their content: titleView shows the title,
                        // timeView the price, amountView the struck-out original price, methodView
                        // is the unit view, statusView the subscript tag and container the
                        // clickable root.
                        BillDetailViewHolder t = (BillDetailViewHolder) holder;
                        FeeBean fee = (FeeBean) items.get(position);
                        String time = fee.getTitle();
                        label = t.titleView;
                        label.setText(time);
                        String price = MethodUtils.fenToYuan(fee.getPrice());
                        TextView priceUtils = t.timeView;
                        priceUtils.setText(price);
                        String oldPrice = fee.getOriginalPrice() != 0 ? "$" + MethodUtils.fenToYuan(fee.getOriginalPrice()) : "";
                        TextView subMsg = t.amountView;
                        subMsg.setText(oldPrice);
                        TextView tag = t.amountView;
                        tag.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        label = t.methodView;
                        TextView info = t.statusView;
                        LinearLayout root = t.container;
                        // There are four styles, from platform 0 or other crossed with selected or
                        // not. Old-price colours use the eight-digit #AARRGGBB form, so the old
                        // price is drawn partly transparent.
                        viewType = this.platform;
                        int color;
                        if (viewType == 0) {
                            if (this.selectedPosition == position) {
                                root.setBackgroundResource(R.mipmap.cuckoo_bg_vip_fee_arm_2);
                                t.titleView.setTextColor(Color.parseColor("#8F4000"));
                                priceUtils.setTextColor(Color.parseColor("#8F4000"));
                                label.setTextColor(Color.parseColor("#8F4000"));
                                color = Color.parseColor("#908F4000");
                            } else {
                                root.setBackgroundResource(R.mipmap.cuckoo_bg_vip_fee_arm_1);
                                t.titleView.setTextColor(Color.parseColor("#FFE3C4"));
                                priceUtils.setTextColor(Color.parseColor("#FFE3C4"));
                                label.setTextColor(Color.parseColor("#FFE3C4"));
                                color = Color.parseColor("#90FFFFFF");
                            }
                        } else if (this.selectedPosition == position) {
                            root.setBackgroundResource(R.mipmap.cuckoo_bg_vip_fee_pc_2);
                            t.titleView.setTextColor(Color.parseColor("#0A2440"));
                            priceUtils.setTextColor(Color.parseColor("#0A2440"));
                            label.setTextColor(Color.parseColor("#0A2440"));
                            color = Color.parseColor("#900A2440");
                        } else {
                            root.setBackgroundResource(R.mipmap.cuckoo_bg_vip_fee_pc_1);
                            t.titleView.setTextColor(Color.parseColor("#C0D1FF"));
                            priceUtils.setTextColor(Color.parseColor("#C0D1FF"));
                            label.setTextColor(Color.parseColor("#C0D1FF"));
                            color = Color.parseColor("#90FFFFFF");
                        }
                        TextView oldPriceView = t.amountView;
                        oldPriceView.setTextColor(color);
                        // This uses a different MultiActionClickListener constructor from mode 0's
                        // row, passing the bean before the position and no mode.
                        root.setOnClickListener(new MultiActionClickListener(this, fee, position));
                        if (TextUtils.isEmpty(fee.getSubscript())) {
                            info.setVisibility(View.GONE);
                        } else {
                            info.setVisibility(View.VISIBLE);
                            info.setText(fee.getSubscript());
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int mode = this.mode;
        RecyclerView.ViewHolder holder = null;
        View itemView;
        switch (mode) {
            case 0: {
                switch (viewType) {
                    case 0: {
                        // Both modes inflate cuckoo_mine_fee_empty for the placeholder, but each
                        // wraps it in its own holder class. onBindViewHolder casts to that class,
                        // so the two must stay paired.
                        itemView = LayoutInflater.from(context).inflate(R.layout.cuckoo_mine_fee_empty, parent, false);
                        holder = new LabelViewHolder3(itemView);
                        ((LabelViewHolder3) holder).titleView = (TextView) itemView.findViewById(R.id.cuckoo_mine_fee_empty);
                        break;
                    }
                    case 1: {
                        itemView = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_mine_fee, parent, false);
                        holder = new FeeItemViewHolder2(itemView);
                        ((FeeItemViewHolder2) holder).itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_fee_item_layout);
                        ((FeeItemViewHolder2) holder).priceTitle = (TextView) itemView.findViewById(R.id.tv_mine_fee_price_title);
                        ((FeeItemViewHolder2) holder).price = (TextView) itemView.findViewById(R.id.tv_mine_fee_price);
                        ((FeeItemViewHolder2) holder).oldPrice = (TextView) itemView.findViewById(R.id.tv_mine_fee_old_price);
                        ((FeeItemViewHolder2) holder).priceName = (TextView) itemView.findViewById(R.id.tv_mine_fee_price_name);
                        ((FeeItemViewHolder2) holder).priceUnit = (TextView) itemView.findViewById(R.id.tv_mine_fee_price_unit);
                        ((FeeItemViewHolder2) holder).tips = (TextView) itemView.findViewById(R.id.tv_mine_fee_tips);
                        break;
                    }
                    case 9: {
                        // Footer layout, whose only bound view is the bottom message.
                        itemView = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_mine_feebottom, parent, false);
                        holder = new TitleViewHolder2(itemView);
                        ((TitleViewHolder2) holder).titleView = (TextView) itemView.findViewById(R.id.tv_mine_fee_bottom_msg);
                        break;
                    }
                }
                break;
            }
            default: {
                switch (viewType) {
                    case 0: {
                        itemView = LayoutInflater.from(context).inflate(R.layout.cuckoo_mine_fee_empty, parent, false);
                        holder = new LabelViewHolder2(itemView);
                        ((LabelViewHolder2) holder).titleView = (TextView) itemView.findViewById(R.id.cuckoo_mine_fee_empty);
                        break;
                    }
                    case 1: {
                        // Member-list plan layout; its views are stored under the mismatched
                        // holder field names used in binding.
                        itemView = LayoutInflater.from(context).inflate(R.layout.cuckoo_view_vip_fee_item, parent, false);
                        holder = new BillDetailViewHolder(itemView);
                        ((BillDetailViewHolder) holder).titleView = (TextView) itemView.findViewById(R.id.tv_vip_fee_time);
                        ((BillDetailViewHolder) holder).timeView = (TextView) itemView.findViewById(R.id.tv_vip_fee_price);
                        ((BillDetailViewHolder) holder).amountView = (TextView) itemView.findViewById(R.id.tv_vip_fee_price_old);
                        ((BillDetailViewHolder) holder).statusView = (TextView) itemView.findViewById(R.id.tv_vip_fee_tips);
                        ((BillDetailViewHolder) holder).container = (LinearLayout) itemView.findViewById(R.id.ll_vip_fee_root);
                        ((BillDetailViewHolder) holder).methodView = (TextView) itemView.findViewById(R.id.tv_vip_fee_price_unit);
                        break;
                    }
                }
                break;
            }
        }
        return holder;
    }
}
