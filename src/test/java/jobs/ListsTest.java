package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback5.HomeRecommendFragment;
import app.callback5.LaunchMoreFragment;
import app.callback5.TrendingDetailFragment2;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.ui.activity.FeatureDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.GameDetailActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.LaunchMoreActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.MainActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.RecommendGameActivity;
import com.privilin.cloud.mobile.sdk.ui.activity.SpecialTopic1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import start.Host;

/** Game lists of their own: topics, upcoming releases, recommended apps. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest extends AppTest {
    /** Nothing in the app starts these screens (the host program did): started as it would, with their extras. */
    private static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Host.idle(Duration.ofSeconds(3));
        return activity;
    }

    /** data.json's topic 1, "Speed lovers": Pixel Racers and Neon Drift. */
    @Test
    public void specialTopicListsItsGames() throws Exception {
        mainScreen();
        Activity topic = start(SpecialTopic1Activity.class,
                new Intent().putExtra("topic_id", 1).putExtra("game_title", "Speed lovers"));

        List<String> texts = texts(topic);
        assertTrue("title: " + texts, texts.contains("Speed lovers"));
        assertTrue("games: " + texts, texts.containsAll(List.of("Pixel Racers", "Neon Drift"))
                && !texts.contains("Dragon Keep"));
    }

    /** A topic the server does not know: its message is shown and the list stays empty. */
    @Test
    public void unknownTopicShowsTheServersMessage() throws Exception {
        mainScreen();
        SpecialTopic1Activity topic = start(SpecialTopic1Activity.class,
                new Intent().putExtra("topic_id", 99).putExtra("game_title", "Gone"));

        assertEquals(List.of("no topic 99"), Host.visibleTexts(ShadowToast.getLatestToast().getView()));
        TrendingDetailFragment2 list = (TrendingDetailFragment2) topic.getSupportFragmentManager()
                .findFragmentByTag("specialtopic_detail");
        assertEquals(0, list.adapter.getItemCount());
    }

    /** data.json's topic 2, "Heroes and dragons": Dragon Keep, Sky Knights, Ocean Tales. */
    @Test
    public void featureTopicListsItsGames() throws Exception {
        mainScreen();
        Activity feature = start(FeatureDetailActivity.class, new Intent().putExtra("topic_id", 2));

        List<String> texts = texts(feature);
        assertTrue("games: " + texts, texts.containsAll(List.of("Dragon Keep", "Sky Knights", "Ocean Tales"))
                && !texts.contains("Pixel Racers"));
    }

    /**
     * The date strip opens on the first day with a launch (Steel Horizon, in 2 days); a tap on
     * another date shows the games of that date (Moon Miners, in 3 days).
     */
    @Test
    public void launchScheduleShowsGamesPerDate() throws Exception {
        mainScreen();
        LaunchMoreActivity launch = start(LaunchMoreActivity.class, new Intent());
        LaunchMoreFragment fragment = (LaunchMoreFragment) launch.getSupportFragmentManager()
                .findFragmentByTag("launch_schedule_more");

        List<String> games = Host.visibleTexts(fragment.launchTimeGameList);
        assertTrue("first launch day: " + games, games.contains("Steel Horizon") && !games.contains("Moon Miners"));

        fragment.launchTimeList.findViewHolderForAdapterPosition(3).itemView.performClick();
        Host.idle(Duration.ofSeconds(2));
        games = Host.visibleTexts(fragment.launchTimeGameList);
        assertTrue("games in 3 days: " + games, games.contains("Moon Miners") && !games.contains("Steel Horizon"));
    }

    /**
     * The editors' row of the home feed: its "more" opens the recommended apps; a tap on an app
     * opens its store page, its "Add to cloud" the game's detail (looked up by name).
     */
    @Test
    public void recommendedAppsOpenTheirStorePage() throws Exception {
        MainActivity main = mainScreen();
        HomeRecommendFragment home = (HomeRecommendFragment) main.fragments[0].getChildFragmentManager().findFragmentByTag("f0");
        int row = home.mAdapter.items.indexOf(home.mAdapter.items.stream()
                .filter(item -> item instanceof GameData && ((GameData) item).getListType() == 7).findFirst().orElseThrow());
        home.mRecyclerView.scrollToPosition(row);
        Host.idle(Duration.ofSeconds(1));
        RecyclerView.ViewHolder holder = home.mRecyclerView.findViewHolderForAdapterPosition(row);
        holder.itemView.findViewById(R.id.iv_item_hotgame4_more).performClick();
        Activity recommend = follow(RecommendGameActivity.class);
        Host.idle(Duration.ofSeconds(2));

        List<String> texts = texts(recommend);
        assertTrue("apps: " + texts, texts.containsAll(List.of("Star Harbor", "Dragon Keep", "Pixel Racers")));

        tapText(recommend.getWindow().getDecorView(), "Star Harbor");
        Intent view = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.starharbor", view.getDataString());

        tap(((ViewGroup) textView(recommend.getWindow().getDecorView(), "Pixel Racers").getParent())
                .findViewById(R.id.cuckoo_adapter_recommend_select));
        Host.idle(Duration.ofSeconds(2));
        Activity detail = follow(GameDetailActivity.class);
        Host.idle(Duration.ofSeconds(2));
        assertTrue("detail: " + texts(detail), texts(detail).contains("Arcade racing on retro tracks with friends."));
    }
}
