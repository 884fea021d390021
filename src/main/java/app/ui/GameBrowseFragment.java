package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.contract.PayView;

/**
 * The home page as its presenter (HomeGamePresenter) reports to it: the banners, a page of home
 * games, and the end of starting a game from the home list (the other play stages are
 * PayView's). HomeRecommendFragment is this view.
 */
public interface GameBrowseFragment extends PayView {
    void showBanners(ArrayList banners);

    void onRecommendLoaded(int page, List games);

    void hideLoading2();
}
