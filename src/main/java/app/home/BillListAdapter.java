/*
 * Binds bill records into a multi-type list. The instance initializer maps item types 1, 2 and 3
 * to three layouts, and convert fills the view ids of the layout that the record's type chose. A
 * refunded record shows a visible refunded label, and its title and value texts use one dimmed
 * color. Otherwise the title gets a per-type accent color and the values use the white color.
 */
package app.home;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BillListData;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.extra.BaseMultiItemQuickAdapter;
import com.privilin.extra.adapter.BaseViewHolder;

/**
 * Items are plain Objects in the base adapter; convert assumes each one is a
 * BillListData.RecordList and would throw ClassCastException for anything else.
 */
public final class BillListAdapter extends BaseMultiItemQuickAdapter {
    {
        // These ids must equal the values RecordList.getItemType returns, because convert switches
        // on the same three numbers to decide which view ids exist in the inflated layout.
        addItemType(1,R.layout.cuckoo_adapter_bill_mobile_subscription);
        addItemType(2,R.layout.cuckoo_adapter_bill_mobile_duration);
        addItemType(3,R.layout.cuckoo_adapter_bill_pc_duration);
    }
    @Override
    public void convert(BaseViewHolder helper, Object o) {
        BillListData.RecordList item = (BillListData.RecordList) o;
        // These defaults serve case 1 as they stand; cases 2 and 3 reassign both. For example, a
        // refunded type-1 record gets cuckoo_color_b3FFFFFF for its title and for every value,
        // while a paid one gets cuckoo_color_f69c20 for its title and cuckoo_white for its values.
        int textColor = item.isRefunded() ? R.color.cuckoo_color_b3FFFFFF : R.color.cuckoo_color_f69c20;
        int priceColor = item.isRefunded() ? R.color.cuckoo_color_b3FFFFFF : R.color.cuckoo_white;
        // Each case touches only ids that its own layout contains, so a case must not set views
        // that belong to another type's layout.
        switch (item.getItemType()) {
            case 3:
                // Type 3 differs from type 2 only in the title color of a non-refunded record. The
                // time is formatted as yyyy-MM-dd HH:mm:ss from getCreateTime, and the duration
                // gets a leading plus when isSplicingDuration is true, so a duration shown as 30
                // becomes +30.
                textColor = item.isRefunded() ? R.color.cuckoo_color_b3FFFFFF : R.color.cuckoo_color_3e87ff;
                priceColor = item.isRefunded() ? R.color.cuckoo_color_b3FFFFFF : R.color.cuckoo_white;
                helper.setText(R.id.tv_title, item.getDurationTitle())
                        .setTextColor(R.id.tv_title, ResUtils.getColor(textColor))
                        .setText(R.id.tv_refunded, ResUtils.getString(R.string.cuckoo_bill_refunded))
                        .setGone(R.id.tv_refunded, !item.isRefunded())
                        .setText(R.id.tv_time, DateUtils.transferLongToDate("yyyy-MM-dd HH:mm:ss", item.getCreateTime()))
                        .setTextColor(R.id.tv_time, ResUtils.getColor(priceColor))
                        .setText(R.id.tv_duration, item.isSplicingDuration() ? "+" + item.getDuration() : item.getDuration())
                        .setTextColor(R.id.tv_duration, ResUtils.getColor(priceColor));
                // Without this break, type 3 would fall into case 2 and bind again; the result
                // would be the same, but the work would be done twice.
                break;
            case 2:
                // These two assignments repeat the defaults set above, so type 2 renders with the
                // same colors as the fallback.
                textColor = item.isRefunded() ? R.color.cuckoo_color_b3FFFFFF : R.color.cuckoo_color_f69c20;
                priceColor = item.isRefunded() ? R.color.cuckoo_color_b3FFFFFF : R.color.cuckoo_white;
                helper.setText(R.id.tv_title, item.getDurationTitle())
                        .setTextColor(R.id.tv_title, ResUtils.getColor(textColor))
                        .setText(R.id.tv_refunded, ResUtils.getString(R.string.cuckoo_bill_refunded))
                        .setGone(R.id.tv_refunded, !item.isRefunded())
                        .setText(R.id.tv_time, DateUtils.transferLongToDate("yyyy-MM-dd HH:mm:ss", item.getCreateTime()))
                        .setTextColor(R.id.tv_time, ResUtils.getColor(priceColor))
                        .setText(R.id.tv_duration, item.isSplicingDuration() ? "+" + item.getDuration() : item.getDuration())
                        .setTextColor(R.id.tv_duration, ResUtils.getColor(priceColor));
                break;
            // The subscription layout shows the most fields. The expiry date comes from getEndTime
            // as date only (yyyy-MM-dd), the activation time comes from getPaidTime with seconds,
            // and the source and method texts come straight from the record. Each value uses
            // priceColor, and the title uses the default textColor.
            case 1:
                helper.setText(R.id.tv_title, item.getVIPTitle())
                        .setTextColor(R.id.tv_title, ResUtils.getColor(textColor))
                        .setText(R.id.tv_refunded, ResUtils.getString(R.string.cuckoo_bill_refunded))
                        .setGone(R.id.tv_refunded, !item.isRefunded())
                        .setText(R.id.tv_expiry_date_title, ResUtils.getString(R.string.cuckoo_bill_expiry_date_title))
                        .setText(R.id.tv_expiry_date, DateUtils.transferLongToDate("yyyy-MM-dd", item.getEndTime()))
                        .setTextColor(R.id.tv_expiry_date, ResUtils.getColor(priceColor))
                        .setText(R.id.tv_activation_time_title, ResUtils.getString(R.string.cuckoo_bill_activation_time_title))
                        .setText(R.id.tv_activation_time, DateUtils.transferLongToDate("yyyy-MM-dd HH:mm:ss", item.getPaidTime()))
                        .setTextColor(R.id.tv_activation_time, ResUtils.getColor(priceColor))
                        .setText(R.id.tv_source_title, ResUtils.getString(R.string.cuckoo_bill_subscription_source_title))
                        .setText(R.id.tv_source, item.getSourceString())
                        .setTextColor(R.id.tv_source, ResUtils.getColor(priceColor))
                        .setText(R.id.tv_method_title, ResUtils.getString(R.string.cuckoo_bill_subscription_method_title))
                        .setText(R.id.tv_method, item.getMethodString())
                        .setTextColor(R.id.tv_method, ResUtils.getColor(priceColor))
                        .setText(R.id.tv_duration, item.isSplicingDuration() ? "+" + item.getDuration() : item.getDuration())
                        .setTextColor(R.id.tv_duration, ResUtils.getColor(priceColor));

                break;
			// A record with any other type is left unbound, so a recycled view keeps whatever the
			// previous record set.
			default:
				break;
        }
    }
}
