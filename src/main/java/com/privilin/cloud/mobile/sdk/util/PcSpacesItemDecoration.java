/*
 * Adds horizontal spacing around each RecyclerView item: the space value is computed once in the
 * constructor with o0_2.appDpToPx(5.0F), and only the left and right offsets are set.
 */
package com.privilin.cloud.mobile.sdk.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.o0_2;

public class PcSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public PcSpacesItemDecoration() {
        this.space = o0_2.appDpToPx(5.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = this.space;
        outRect.right = this.space * 1;
    }
}
