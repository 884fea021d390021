package com.privilin.extra;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.extra.adapter.BaseViewHolder;
import com.privilin.extra.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over one item layout: each row is inflated from the layout and filled by
 * {@link #convert}. An empty list shows the empty view (when one is set) as its only row. A tap
 * on a row goes to the OnItemClickListener with the row's position.
 *
 * @param <T>  the item type
 * @param <VH> the row holder
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    /** View type of the empty-view row. */
    public static final int EMPTY_VIEW = 0x10000555;

    public final int layoutResId;
    public List<T> data = new ArrayList<>();
    public FrameLayout emptyLayout;
    public OnItemClickListener onItemClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /** Fills a row with its item. */
    public abstract void convert(VH holder, T item);

    /** Routes a row tap to the adapter's item listener (ClickActionListener kind 0). */
    public static void onItemViewClick(BaseViewHolder holder, BaseQuickAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || adapter.onItemClickListener == null) {
            return;
        }
        adapter.onItemClickListener.onItemClick(adapter, view, position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /** Replaces the items with the given list (kept, not copied); null empties the list. */
    public void setNewInstance(List<T> list) {
        this.data = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    /** Appends the items. */
    public void addData(Collection<? extends T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        boolean wasEmpty = data.isEmpty();
        int start = data.size();
        data.addAll(items);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, items.size());
        }
    }

    public T getItem(int position) {
        return data.get(position);
    }

    private boolean showsEmptyView() {
        return emptyLayout != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    /** View type of an item row; one type unless a subclass has several layouts. */
    public int getDefItemViewType(int position) {
        return 0;
    }

    /** The layout of an item row of this view type. */
    public int getLayoutId(int viewType) {
        return layoutResId;
    }

    @SuppressWarnings("unchecked")
    public VH createHolder(View view) {
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            if (emptyLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            }
            return createHolder(emptyLayout);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        VH holder = createHolder(view);
        view.setOnClickListener(new ClickActionListener(0, holder, this));
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        convert(holder, data.get(position));
    }
}
