/*
 * Gives RecyclerView items mirrored horizontal padding by position parity, 16 dp on one side and 8
 * dp on the other.
 */
package com.privilin.cloud.mobile.sdk.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.o0_2;

public class HomeVipSpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Both widths are converted to pixels once, when the decoration is created.
     */
    private int space = o0_2.appDpToPx(16.0F);
    private int space1 = o0_2.appDpToPx(8.0F);
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // 只需要设置左右边距，可以根据需要添加其他边距
        int pos = parent.getChildPosition(view);
        // Even positions get 16 dp left and 8 dp right, and odd ones the reverse. In two columns
        // that leaves 16 dp at each outer edge and 8 + 8 = 16 dp between columns. NO_POSITION (-1)
        // gives -1 % 2 == -1 and falls to the odd branch.
        if (pos % 2 == 0) {
            rect.left = space;
            rect.right = space1;
        } else {
            rect.left = space1;
            rect.right = space;
        }

    }
}
