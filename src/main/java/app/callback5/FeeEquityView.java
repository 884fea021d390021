package app.callback5;

/**
 * A fee screen that shows the user's equity (VIP time, play minutes) and reloads it: after a
 * purchase (onRefreshEquity), on retry after a failed load (onRetry), or when the page or its
 * prices are refreshed (refresh, refreshPage). Each screen implements the reloads it offers.
 */
public interface FeeEquityView {
    default void onRefreshEquity() {
    }

    default void onRetry() {
    }

    default void refresh() {
    }

    default void refreshPage() {
    }
}
