/*
 * Supplies span sizes to a GridLayoutManager. In mode 0, position 0 takes 4 spans and every other
 * position takes 1. Any other mode gives 1 for every position.
 */
package app.callback5;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int spanMode;

    public GridSpanSizeLookup(int mode) {
        spanMode = mode;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (spanMode) {
            case 0:
                return position == 0 ? 4 : 1;
        }

        return 1;
    }

}
