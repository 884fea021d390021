/*
 * Robolectric tests that drive the app's browsing screens from the main screen. They cover search
 * with its ranking tabs and history, the discover types and their paged game lists, the PC tab
 * with load-more, game and PC detail pages, the home ranking row and the new-user gift offer. Each
 * test starts from mainScreen(), taps views or calls the refresh controls directly, and lets the
 * app run for a fixed time with Host.idle. It then reads the visible texts, often filtered against
 * GAME_NAMES so only game titles are compared. Screens started by a tap are picked up with follow,
 * so each test's assertions depend on the order of its taps and idles.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.callback5.FeatureGameListFragment;
import app.callback5.FeatureListFragment;
import app.callback5.HomePcFragment;
import app.callback5.HomeRecommendFragment;
import app.callback5.RankingListFragment;
import app.callback5.SearchFragment;
import app.callback5.SearchResultFragment;
import app.gift.GiftDialog;
import app.home.HotGameListHolder;
import helper.ToastHelper;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.RankingListBean;
import com.privilin.cloud.mobile.sdk.ui.activity.GameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.PCGameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.RankingListDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.SearchActivity;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import start.Host;

/** Browsing content: search, game details, discover, PC games, rankings. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends AppTest {
    /** The mobile games of data.json. */
    private static final List<String> GAME_NAMES = List.of("Star Harbor", "Pixel Racers", "Dragon Keep",
            "Ocean Tales", "Cube Builder", "Sky Knights", "Farm Valley", "Neon Drift", "Puzzle Garden",
            "Mecha Arena", "Moon Miners", "Tiny Chefs");

    /**
     * J9/J10: the search page's ranking tabs list their games with one "More", which opens that
     * tab's ranking; a typed word finds its games, a history word searches again, and a word
     * that finds nothing shows the "no games" view.
     */
    @Test
    public void searchFromDiscoverShowsMatchingGames() throws Exception {
        MainActivity main = mainScreen();
        // Switches to the second bottom tab first, so the title bar clicked next is the one that
        // starts SearchActivity.
        main.bottomNav.getTabAt(1).view.performClick();
        Host.idle(Duration.ofSeconds(2));
        main.findViewById(R.id.cuckoo_home_title_bar).performClick();
        SearchActivity search = follow(SearchActivity.class);
        Host.idle(Duration.ofSeconds(1));

        // The second tab ("New", listType 2): its ten games, then one "More" at the end.
        SearchFragment searchPage = (SearchFragment) search.getSupportFragmentManager().findFragmentByTag("game_search");
        // Passing false moves the pager without animation; the child fragment then found by tag
        // "f1" is the page at position 1, the second tab.
        searchPage.viewPager.setCurrentItem(1, false);
        Host.idle(Duration.ofSeconds(1));
        RankingListFragment tab = (RankingListFragment) searchPage.getChildFragmentManager().findFragmentByTag("f1");
        // Only titles in GAME_NAMES are kept, which drops labels and rank numbers; at least three
        // are needed because the first three are compared with the ranking screen below.
        List<String> tabGames = Host.visibleTexts(tab.getView()).stream().filter(GAME_NAMES::contains).toList();
        assertTrue("tab games: " + tabGames, tabGames.size() >= 3);
        // Position 10 is just past the tab's ten games, so scrolling there lays out the last row,
        // the "More" footer, and makes it tappable.
        tab.rankingRecycler.scrollToPosition(10);
        Host.idle(Duration.ofSeconds(1));
        List<String> end = Host.visibleTexts(tab.getView());
        String more = text(R.string.cuckoo_search_rank_more);
        // Counting exact matches checks that the footer appears once for the tab, not once per
        // game.
        assertEquals("one More: " + end, 1, end.stream().filter(more::equals).count());
        tapText(tab.getView(), more);
        Activity ranking = follow(RankingListDetailActivity.class);
        Host.idle(Duration.ofSeconds(3));
        List<String> ranked = texts(ranking).stream().filter(GAME_NAMES::contains).toList();
        // The ranking screen must open with the tab's first three games in the same order;
        // Math.min keeps subList from throwing when fewer titles show, so a short list fails the
        // comparison instead.
        assertEquals(tabGames.subList(0, 3), ranked.subList(0, Math.min(3, ranked.size())));

        // Among the mobile titles only "Neon Drift" contains "Drift", so a one-item list is
        // expected.
        assertEquals(List.of("Neon Drift"), searchFor(search, "Drift"));
        // A new search page lists "Drift" in its history; a tap on it searches it again.
        SearchActivity.start(main, null);
        SearchActivity again = follow(SearchActivity.class);
        Host.idle(Duration.ofSeconds(1));
        tapText(again.findViewById(R.id.labelsview_recent_search), "Drift");
        Host.idle(Duration.ofSeconds(2));
        // The tapped history word fills the input before the search runs, and the results match
        // the first search.
        assertEquals("Drift", ((EditText) again.findViewById(R.id.tv_search_input)).getText().toString());
        assertEquals(List.of("Neon Drift"), texts(again).stream().filter(GAME_NAMES::contains).toList());

        // No title contains "Volcano", so the returned names are ignored and only the empty view
        // is checked.
        searchFor(again, "Volcano");
        assertTrue("no games view: " + texts(again), texts(again).contains(text(R.string.cuckoo_search_empty)));
        // A pull-to-refresh searches it again and keeps that view.
        SearchFragment againPage = (SearchFragment) again.getSupportFragmentManager().findFragmentByTag("game_search");
        ((SearchResultFragment) againPage.getChildFragmentManager().findFragmentById(R.id.fragment_content)).refreshLayout.autoRefresh();
        Host.idle(Duration.ofSeconds(3));
        assertTrue("no games view again: " + texts(again), texts(again).contains(text(R.string.cuckoo_search_empty)));
    }

    /** Types a word into the search box and searches it; the game names shown then. */
    private static List<String> searchFor(Activity search, String word) throws InterruptedException {
        // The keyboard's search action is simulated with onEditorAction; the three-second idle
        // lets the request and list update finish before texts are read.
        EditText input = search.findViewById(R.id.tv_search_input);
        input.setText(word);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.idle(Duration.ofSeconds(3));
        return texts(search).stream().filter(GAME_NAMES::contains).toList();
    }

    /** Without recommended keywords the search opens with no hint; an empty search is refused. */
    @Test
    public void emptySearchShowsToast() throws Exception {
        MainActivity main = mainScreen();
        SearchActivity.start(main, null);
        Activity search = follow(SearchActivity.class);
        Host.idle(Duration.ofSeconds(1));

        ((EditText) search.findViewById(R.id.tv_search_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.idle(Duration.ofMillis(300));
        // The search key on an empty box gives the "keyword null" toast, and fragment_content
        // staying GONE shows no result page was opened.
        assertEquals(search.getString(R.string.cuckoo_search_keyword_null), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, search.findViewById(R.id.fragment_content).getVisibility());
    }

    /**
     * Tapping a home title opens GameDetailActivity with that game's name and its description from
     * data.json.
     */
    @Test
    public void homeGameOpensItsDetail() throws Exception {
        MainActivity main = mainScreen();
        tapText(main.getWindow().getDecorView(), "Star Harbor");
        assertDetailShows(follow(GameDetailActivity.class), "Star Harbor", "Build a space port and trade across the galaxy.");
    }

    /**
     * The discover page is main's fragments[1]; its type labels and the first page of the "all"
     * list are checked, then load-more and a switch to one type.
     */
    @Test
    public void discoverShowsTypesAndTheirGames() throws Exception {
        MainActivity main = mainScreen();
        main.bottomNav.getTabAt(1).view.performClick();
        Host.idle(Duration.ofSeconds(3));
        FeatureListFragment discover = (FeatureListFragment) main.fragments[1];
        List<String> texts = texts(main);
        assertTrue("types: " + texts, texts.containsAll(List.of("Action", "Adventure", "Racing", "RPG")));
        List<String> page = currentPage(discover);
        assertTrue("all games: " + page, page.containsAll(List.of("Star Harbor", "Dragon Keep", "Frontier Online")));
        // Load-more asks the next page, and ends once it is in.
        FeatureGameListFragment all = (FeatureGameListFragment) discover.getChildFragmentManager().findFragmentByTag("f0");
        // autoLoadMore starts the same load a user's pull would; state None afterwards means the
        // request finished and the footer closed instead of staying in loading.
        all.refreshLayout.autoLoadMore();
        Host.idle(Duration.ofSeconds(3));
        assertEquals(RefreshState.None, all.refreshLayout.getState());

        // Tapping "Racing" changes the pager's current page, so currentPage now reads the racing
        // list; "Dragon Keep" being absent shows the list is filtered rather than appended to.
        tapText(main.getWindow().getDecorView(), "Racing");
        Host.idle(Duration.ofSeconds(3));
        page = currentPage(discover);
        assertTrue("racing games: " + page, page.containsAll(List.of("Pixel Racers", "Neon Drift"))
                && !page.contains("Dragon Keep"));
    }

    /**
     * The PC list is the child tagged "f1" of main's first fragment, reached by tapping the PC
     * label.
     */
    @Test
    public void pcPageListsPcGames() throws Exception {
        MainActivity main = mainScreen();
        tapText(main.getWindow().getDecorView(), main.getString(R.string.cuckoo_pc));
        Host.idle(Duration.ofSeconds(3));

        HomePcFragment pcPage = (HomePcFragment) main.fragments[0].getChildFragmentManager().findFragmentByTag("f1");
        List<String> page = Host.visibleTexts(pcPage.getView());
        assertTrue("pc games: " + page, page.containsAll(List.of("Frontier Online", "Iron Legion"))
                && !page.contains("Star Harbor"));
        // data.json has eleven PC games online: a load-more adds the second page's one.
        assertEquals(10, pcPage.adapter.getItemCount());
        // With ten on the first page, the load-more must add exactly the eleventh game: 10 + 1 =
        // 11.
        pcPage.refreshLayout.autoLoadMore();
        Host.idle(Duration.ofSeconds(3));
        assertEquals(11, pcPage.adapter.getItemCount());
    }

    /**
     * Besides the name and description, the back button's top on screen must not sit above the
     * status bar height that ToastHelper reports.
     */
    @Test
    public void pcGameOpensItsDetail() throws Exception {
        MainActivity main = mainScreen();
        tapText(main.getWindow().getDecorView(), main.getString(R.string.cuckoo_pc));
        Host.idle(Duration.ofSeconds(3));
        tapText(main.getWindow().getDecorView(), "Frontier Online");
        Activity detail = follow(PCGameDetailActivity.class);
        assertDetailShows(detail, "Frontier Online", "A vast online frontier to settle and defend.");
        // The page draws under the status bar; its back button stays below it.
        int[] at = new int[2];
        // getLocationOnScreen fills x then y, so at[1] is the button's top edge.
        detail.findViewById(R.id.game_detial_back).getLocationOnScreen(at);
        assertTrue("back at " + at[1], at[1] >= ToastHelper.getStatusBarHeight(detail));
    }

    @Test
    public void rankingMoreOpensTheRankedList() throws Exception {
        MainActivity main = mainScreen();
        // The home recommend page is child "f0" of main's first fragment; its adapter mixes row
        // types, so the first RankingListBean gives the ranking row's position, and orElseThrow
        // fails the test if there is none.
        HomeRecommendFragment home = (HomeRecommendFragment) main.fragments[0].getChildFragmentManager().findFragmentByTag("f0");
        int row = home.mAdapter.items.indexOf(home.mAdapter.items.stream()
                .filter(item -> item instanceof RankingListBean).findFirst().orElseThrow());
        // The row is scrolled to first because findViewHolderForAdapterPosition gives null for
        // rows not laid out.
        home.mRecyclerView.scrollToPosition(row);
        Host.idle(Duration.ofSeconds(1));
        HotGameListHolder holder = (HotGameListHolder) home.mRecyclerView.findViewHolderForAdapterPosition(row);
        holder.moreImage.performClick();
        Activity ranking = follow(RankingListDetailActivity.class);
        Host.idle(Duration.ofSeconds(3));

        // The first ranking row is "most played": mobile games by likes, as data.json gives them.
        List<String> ranked = List.of("Pixel Racers", "Star Harbor", "Dragon Keep", "Cube Builder");
        List<String> shown = texts(ranking).stream().filter(GAME_NAMES::contains).toList();
        // Only the first four titles are compared, in order; Math.min keeps a shorter list from
        // throwing so it fails the assertion instead.
        assertEquals(ranked, shown.subList(0, Math.min(4, shown.size())));
    }

    @Test
    public void giftPackOffersTheNewUserGift() throws Exception {
        MainActivity main = mainScreen();
        // The day's first gift data shows the offer by itself (at most 3 s later); the user closes it.
        Host.idle(Duration.ofSeconds(4));
        GiftDialog first = shown(GiftDialog.class);
        // The automatic offer is closed only if it appeared; either way no GiftDialog may be
        // showing before the panel is tried.
        if (first != null) {
            tapText(first.getWindow().getDecorView(), main.getString(R.string.cuckoo_ok));
        }
        assertTrue("closed", shown(GiftDialog.class) == null);

        // A new user's home has the gift panel counting down the backend's 72 hours.
        HomeRecommendFragment home = (HomeRecommendFragment) main.fragments[0].getChildFragmentManager().findFragmentByTag("f0");
        assertTrue("gift panel shown", home.ll_gift_pack.isShown());
        // A fresh 72-hour countdown has run for less than an hour here, so its hours read 71.
        assertTrue("countdown: " + home.tvGiftTime.getText(), home.tvGiftTime.getText().toString().startsWith("71:"));
        // Tapping the panel must open the gift dialog by hand, this time showing the "New player
        // offer" text.
        home.ll_gift_pack.performClick();
        Host.idle(Duration.ofSeconds(1));

        GiftDialog offer = shown(GiftDialog.class);
        assertTrue("gift offer shown", offer != null);
        List<String> texts = Host.visibleTexts(offer.getWindow().getDecorView());
        assertTrue("offer: " + texts, texts.contains("New player offer"));
    }

    /** The texts of the discover pager's current page. */
    private static void assertDetailShows(Activity detail, String name, String description) throws InterruptedException {
        // Waits three seconds for the detail data before reading; both the name and the
        // description must be among the visible texts.
        Host.idle(Duration.ofSeconds(3));
        List<String> texts = texts(detail);
        assertTrue("detail: " + texts, texts.contains(name) && texts.contains(description));
    }

    /**
     * Looks the page up by "f" plus the pager's current index, so it reads the page now shown,
     * such as "f0" for the first type.
     */
    private static List<String> currentPage(FeatureListFragment discover) {
        Fragment page = discover.getChildFragmentManager().findFragmentByTag("f" + discover.featurePager.getCurrentItem());
        return Host.visibleTexts(page.getView());
    }
}
