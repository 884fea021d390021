package app.home;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privilin.cloud.mobile.sdk.entity.GameData;

import java.util.ArrayList;
import java.util.List;

import app.callback5.MultiCallback;

/**
 * A list of games (icon and name) under an optional header row. The games are dataList, or data
 * when a page sets that list instead; a tap on a game goes to onItemClickListener. callback and
 * gameCallback open the game or its detail page for the row listeners.
 */
public final class GameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which game row was tapped. */
    public interface OnGameClickListener {
        void onGameClick(GameListAdapter adapter, GameData game, int position);
    }

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_GAME = 2;

    public FragmentActivity activity;
    public boolean enabled;
    public ArrayList<Object> dataList = new ArrayList<>();
    public List data;
    public LinearLayout headerLayout;
    public OnGameClickListener onItemClickListener;
    public MultiCallback gameCallback;
    public MultiCallback callback;
    /** False once a page said there is nothing more to load. */
    public boolean moreAvailable = true;
    public boolean loadingMore;

    /** Replaces the games; extra rows (may be null) follow them. null, null empties the list. */
    public void updateData(List games, List extra) {
        dataList.clear();
        if (games != null) {
            dataList.addAll(games);
        }
        if (extra != null) {
            dataList.addAll(extra);
        }
        data = null;
        notifyDataSetChanged();
    }

    /** The first page of a list: the same as updateData. */
    public void setData(List games, List extra) {
        updateData(games, extra);
    }

    /** A further page: its games, then its extra rows (may be null), go after the ones shown. */
    public void addData(List games, List extra) {
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            data = null;
        }
        int start = getItemCount();
        if (games != null) {
            dataList.addAll(games);
        }
        if (extra != null) {
            dataList.addAll(extra);
        }
        notifyItemRangeInserted(start, getItemCount() - start);
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    public void setNoMoreData() {
        loadingMore = false;
        moreAvailable = false;
    }

    /** 1 while the header row shows (it has at least one view), else 0. */
    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private List items() {
        return data != null ? data : dataList;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + items().size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderLayoutCount() ? TYPE_HEADER : TYPE_GAME;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            if (headerLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) headerLayout.getParent()).removeView(headerLayout);
            }
            return new RecyclerView.ViewHolder(headerLayout) {
            };
        }
        return new GameHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof GameHolder)) {
            return;
        }
        Object item = items().get(position - getHeaderLayoutCount());
        if (!(item instanceof GameData)) {
            holder.itemView.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        GameData game = (GameData) item;
        GameHolder gameHolder = (GameHolder) holder;
        holder.itemView.setVisibility(View.VISIBLE);
        gameHolder.name.setText(game.getName());
        if (activity != null && !activity.isDestroyed()) {
            Glide.with(activity).load(game.getIconUrl()).into(gameHolder.icon);
        }
        int index = position - getHeaderLayoutCount();
        holder.itemView.setOnClickListener(v -> {
            if (enabled && onItemClickListener != null) {
                onItemClickListener.onGameClick(this, game, index);
            }
        });
    }

    static final class GameHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        GameHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = dp(parent, 6);
            root.setPadding(padding, padding, padding, padding);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            icon = new ImageView(parent.getContext());
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = dp(parent, 64);
            root.addView(icon, new LinearLayout.LayoutParams(size, size));
            name = new TextView(parent.getContext());
            name.setMaxLines(1);
            name.setGravity(Gravity.CENTER);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            root.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private static int dp(View parent, int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, parent.getResources().getDisplayMetrics());
        }
    }
}
