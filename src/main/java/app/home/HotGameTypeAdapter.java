/*
 * Adapter showing at most two game type labels from a list of BaseGame.GameType. One view type,
 * fixed in the constructor, applies to every row. Type 1 gives plain text joined by " · "
 * separators. Any other type gives a label on a rounded dark background. setData replaces the list
 * and redraws all rows.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.BaseGame;
import com.privilin.cloud.mobile.sdk.util.DisplayUtil;
import com.privilin.cloud.mobile.sdk.util.LogsAux;

import java.util.List;

/**
 *  热门游戏-类型
 */
public final class HotGameTypeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List types;
    public final int viewType;

    public HotGameTypeAdapter(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    public void setData(List types) {
        this.types = types;
        LogsAux.d("--data--" + types);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the constructor's type, so onCreateViewHolder picks one layout for
        // the whole list.
        return viewType;
    }

    @Override
    public int getItemCount() {
        if(types == null)
            return 0;

        // Caps the list at two, so with types [A, B, C] only A and B are shown.
        if(types.size() > 2)
            return 2;

        return types.size();
    }

    /**
     *  主要展示item
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseGame.GameType gameType = (BaseGame.GameType) types.get(position);
        if (holder instanceof TextHolder) {
            TextHolder textHolder = (TextHolder) holder;
            textHolder.text.setText(gameType.getTypeName());

            // A new rounded background is built on each bind rather than shared between labels.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DisplayUtil.dp2px(context, 3f)); // 设置背景圆角
            drawable.setColor(Color.parseColor("#2D2E3A"));// 设置背景颜色
            textHolder.text.setBackground(drawable);
        } else if (holder instanceof SingleTextHolder) {
            SingleTextHolder singleTextHolder = (SingleTextHolder) holder;
            // Uses the capped count, so with five types the separator is dropped after the second
            // label. In view type 1, [A, B] renders as "A · " and "B".
            int lastPosition = getItemCount()-1;
            if(position == lastPosition) {
                singleTextHolder.text.setText(gameType.getTypeName());
            } else {
                singleTextHolder.text.setText(gameType.getTypeName() + " \u00B7 ");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the separator layout; every other value falls to the boxed label layout.
        if(viewType == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_hot_game_1_type1, parent, false);
            SingleTextHolder textHolder = new SingleTextHolder(v);
            textHolder.text = v.findViewById(R.id.tv_item_hot_game_1_type);
            return textHolder;
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.cuckoo_item_hot_game_1_type, parent, false);
            TextHolder textHolder = new TextHolder(v);
            textHolder.text = v.findViewById(R.id.tv_item_hot_game_1_type);
            return textHolder;
        }
    }
}
