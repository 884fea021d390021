package model;

/**
 * The receiver of an ad's load failure (AdController.onAdFailToLoad).
 */
public interface ScrollTextClickListener {
    void onAdFailToLoad(String message);
}
