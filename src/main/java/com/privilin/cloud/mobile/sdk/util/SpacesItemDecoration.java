/*
 * Gives every RecyclerView item the same inset on all four sides.
 */
package com.privilin.cloud.mobile.sdk.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description:RecyclerView 间距装饰
 */

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Inset in pixels per side; with space 8, two neighbouring items sit 16 apart, while outer
     * items are 8 from the edge.
     */
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        outRect.top = space;
    }
}
