package com.privilin.extra;

import android.util.SparseIntArray;

import com.privilin.extra.adapter.BaseViewHolder;
import com.privilin.extra.entity.MultiItemEntity;

/**
 * A BaseQuickAdapter whose items (MultiItemEntity) each pick their layout by their item type;
 * the subclass registers one layout per type with {@link #addItemType}.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter() {
        super(0);
    }

    public void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getDefItemViewType(int position) {
        return data.get(position).getItemType();
    }

    @Override
    public int getLayoutId(int viewType) {
        int layout = layouts.get(viewType, 0);
        if (layout == 0) {
            throw new IllegalArgumentException("No layout for item type " + viewType);
        }
        return layout;
    }
}
