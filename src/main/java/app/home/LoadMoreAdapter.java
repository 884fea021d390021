/*
 * Games live in data, and addData appends a page with an insert notification and ends the running
 * load. The footer row exists only once onAttachedToRecyclerView has found a layout manager with
 * enableLoadMore set. That same call installs the scroll listener and, for grid managers, a span
 * lookup. onCreateViewHolder keeps the footer's views in fields, so stopLoading can reset the
 * spinner and text. The footer always sits at position data.size(), right after the last game.
 */
package app.home;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.privilin.cloud.mobile.sdk.entity.GameData;

import java.util.ArrayList;
import java.util.List;

import app.callback2.MultiCallback;
import app.ui.CallbackDispatcher;

/**
 * A list of games with a load-more footer. The footer (a spinner and a line of text) sits in its
 * own container row after the games while footerAttached; loadState says what it shows:
 * 10000 ready to load the next page, 10001 loading, 10002 the last load failed, 10003 no more data
 * (the footer is then removed). Scrolling to the footer asks callbackDispatcher's owner for the
 * next page (LoadMoreScrollListener). A tap on a game opens its detail page through listener.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int STATE_READY = 10000;
    public static final int STATE_LOADING = 10001;
    public static final int STATE_FAILED = 10002;
    public static final int STATE_NO_MORE = 10003;

    private static final int TYPE_GAME = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Positions 0 to size-1 map straight to this list; there is no header offset.
     */
    public final List<GameData> data = new ArrayList<>();
    public boolean enableLoadMore;
    public boolean footerAttached;
    /**
     * In this class only stopLoading turns loading back to ready, and only addData with more false
     * sets no-more.
     */
    public int loadState = STATE_READY;
    /** The footer row's container; it holds footerView while the footer is shown. */
    public LinearLayout recyclerView;
    /**
     * This field, loadingText and loadingView stay null until a footer holder is created, which is
     * why stopLoading checks them.
     */
    public View footerView;
    public TextView loadingText;
    public View loadingView;
    public CallbackDispatcher callbackDispatcher;
    public app.callback5.MultiCallback listener;
    public Object itemListener;

    public LoadMoreAdapter() {
    }

    /** Index of the last visible position of the layout manager, or -1. */
    public static int lastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        // GridLayoutManager extends LinearLayoutManager, so grids also take this branch.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null makes the manager allocate one slot per span; the largest entry is the
            // last visible position, e.g. spans at 7 and 9 give 9.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int last = -1;
            for (int position : positions) {
                last = Math.max(last, position);
            }
            return last;
        }
        // Any other layout manager reports -1.
        return -1;
    }

    public static int childCountOf(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.getChildCount();
    }

    public int getDataCount() {
        return data.size();
    }

    public boolean isFooterPosition(int position) {
        // With 5 games and the footer attached, positions 0 to 4 are games and 5 is the footer;
        // without the footer no position matches.
        return footerAttached && position == data.size();
    }

    /** Appends a page; a page shorter than the page size means there is no more data. */
    public void addData(List<GameData> page, boolean more) {
        int start = data.size();
        if (page != null) {
            data.addAll(page);
            // The range starts at the old size, where the footer stood, so the footer moves down
            // below the new rows.
            notifyItemRangeInserted(start, page.size());
        }
        // Runs even for a null page, so an empty fetch still clears the spinner and the text.
        stopLoading();
        if (!more) {
            loadState = STATE_NO_MORE;
            if (footerAttached) {
                // The flag is cleared before the notification, so getItemCount already excludes
                // the footer; after the append the footer sat at data.size(), the position
                // removed.
                footerAttached = false;
                notifyItemRemoved(data.size());
            }
        }
    }

    /** Ends a running load: the footer is ready for the next page again. */
    public void stopLoading() {
        // Failed and no-more states are kept; only a running load returns to ready.
        if (loadState == STATE_LOADING) {
            loadState = STATE_READY;
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (loadingText != null) {
            loadingText.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return data.size() + (footerAttached ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooterPosition(position) ? TYPE_FOOTER : TYPE_GAME;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        // Installs a GridSpanSizeLookup built from this adapter and the grid manager.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridSpanSizeLookup(this, (GridLayoutManager) layoutManager));
        }
        // Without a layout manager neither the footer nor the scroll listener is added, even when
        // enableLoadMore is set.
        if (enableLoadMore && layoutManager != null) {
            footerAttached = true;
            view.addOnScrollListener(new LoadMoreScrollListener(this, layoutManager));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == TYPE_FOOTER) {
            LinearLayout container = new LinearLayout(context);
            // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants.
            container.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            container.setGravity(Gravity.CENTER);
            LinearLayout footer = new LinearLayout(context);
            footer.setGravity(Gravity.CENTER);
            int padding = dp(context, 12);
            footer.setPadding(padding, padding, padding, padding);
            ProgressBar spinner = new ProgressBar(context);
            // The spinner starts hidden, and stopLoading hides it again after a load.
            spinner.setVisibility(View.GONE);
            footer.addView(spinner, new LinearLayout.LayoutParams(dp(context, 20), dp(context, 20)));
            TextView text = new TextView(context);
            footer.addView(text);
            container.addView(footer);
            // Every new footer holder overwrites these fields, so they refer to the most recently
            // created footer.
            recyclerView = container;
            footerView = footer;
            loadingView = spinner;
            loadingText = text;
            return new RecyclerView.ViewHolder(container) {
            };
        }
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(context, 8);
        row.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(icon, new LinearLayout.LayoutParams(dp(context, 48), dp(context, 48)));
        TextView name = new TextView(context);
        name.setPadding(padding, 0, 0, 0);
        row.addView(name);
        return new GameRow(row, icon, name);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof GameRow)) {
            return;
        }
        GameRow row = (GameRow) holder;
        // position indexes data directly because footer holders return above and games come first.
        GameData game = data.get(position);
        row.name.setText(game.getName());
        MultiCallback.displayImage(row.icon, game.getIconUrl(), 0);
        // Without listener the row gets no click handler, which also drops a handler left over
        // from an earlier binding of the recycled row.
        row.itemView.setOnClickListener(listener != null ? new HomeClickListener(this, game, 2) : null);
    }

    private static int dp(Context context, int value) {
        // Rounds to the nearest pixel; e.g. 12dp at density 1.5 gives 18px, and 20dp at 2.75 gives
        // 55px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
    }

    static final class GameRow extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        GameRow(View itemView, ImageView icon, TextView name) {
            super(itemView);
            this.icon = icon;
            this.name = name;
        }
    }
}
