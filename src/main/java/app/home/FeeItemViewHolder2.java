/*
 * Holds the views of one priced fee row: title, price, struck-out old price, unit, name, tip badge
 * and clickable layout. They stay null until FeeListAdapter.onCreateViewHolder assigns them.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/*
 * 商品的布局
 */
public final class FeeItemViewHolder2 extends RecyclerView.ViewHolder {

    public TextView priceTitle; // 商品标题
    public TextView price; // 商品价格
    public TextView oldPrice; // 旧商品价格
    public TextView priceUnit;
    public TextView priceName;
    public TextView tips;
    public LinearLayout itemLayout;

    public FeeItemViewHolder2(View itemView) {
        super(itemView);
    }
}
