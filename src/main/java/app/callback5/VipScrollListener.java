/*
 * Picks the VIP tab from how far the card list has been swiped. totalDx sums every horizontal
 * delta since creation, forward as positive and back as negative, and is never reset, so it tracks
 * the list's offset. When scrolling stops, the offset is compared with half of 688/1440 of the
 * screen width. Below that it selects tab 0, otherwise tab 1; if that tab is already chosen,
 * nothing happens.
 */
package app.callback5;

import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.util.DisplayUtil;

/**
 * 添加滚动监听器，当 RecyclerView 滚动到某个位置时，选中对应的 tab。
 */
public final class VipScrollListener extends RecyclerView.OnScrollListener {
    public int totalDx;
    public final VipFragment owner;

    public VipScrollListener(VipFragment owner) {
        this.owner = owner;
        totalDx = 0;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        totalDx += dx;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        VipFragment owner = this.owner;

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 滚动停止，检查当前位置对应的 tab
            int screenWidth = DisplayUtil.getWidth(owner.getActivity());
            // On a 1080-pixel-wide screen the threshold is 1080 * 688 / 1440 = 516. Offsets under
            // 258 then give tab 0, and offsets of 258 or more give tab 1.
            int scaledThreshold = screenWidth * 688 / 1440;
            if (totalDx < scaledThreshold / 2) {
                if (owner.gameId == 0) {
                    return;
                }
                // gameId is set first because selectTab does not store the tab itself.
                owner.gameId = 0;
                owner.selectTab(0);
            } else {
                if (owner.gameId == 1) {
                    return;
                }
                owner.gameId = 1;
                owner.selectTab(1);
            }
        }
    }
}
