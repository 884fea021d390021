package com.privilin.extra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.extra.config.BannerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a Banner, one layout per item. With more than one item the pager gets two extra
 * pages (a copy of the last item before the first and of the first after the last) so the
 * Banner can loop without a visible jump; onConvert always gets the real item and position.
 */
public abstract class BannerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final int layoutResId;
    public final List<Object> data = new ArrayList<>();

    public BannerAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /** Binds one real item to its page. */
    public abstract void onConvert(BaseViewHolder holder, Object item, int position);

    /** Replaces the items (null clears them). */
    public void setNewInstance(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public int getRealCount() {
        return data.size();
    }

    /** Whether the pager holds the two looping copies. */
    public boolean isLooping() {
        return getRealCount() > 1;
    }

    /** The real item index shown at a pager position. */
    public int getRealPosition(int position) {
        int count = getRealCount();
        if (count == 0) {
            return 0;
        }
        if (!isLooping()) {
            return position;
        }
        return ((position - 1) % count + count) % count;
    }

    @Override
    public int getItemCount() {
        int count = getRealCount();
        return isLooping() ? count + BannerConfig.INCREASE_COUNT : count;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // ViewPager2 pages must fill the pager.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int real = getRealPosition(position);
        onConvert(holder, data.get(real), real);
    }
}
