/*
 * Runs the search screen: a text field with a recent-history panel, ranking tabs shown before any
 * search, and a child result fragment shown after one. History lives in the search_history SQLite
 * table reached through the Coordinator's DatabaseHelper; loadSearchHistory reads it and passes
 * rows to the presenter's view, while saveSearchKeyword writes the submitted keyword, hides the
 * history panel and swaps in a SearchResultFragment. onEditorAction decides the keyword, falling
 * back to the hint taken from the game_name argument. A layout listener added in onStart and
 * removed in onStop tracks whether the soft keyboard is open.
 */
package app.callback5;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseMvpFragment;
import app.veltefen.VelteFenManager;
import app.veltefen.DelayedTask;
import app.contract.CategoryView;
import app.core.Coordinator;
import app.core.DatabaseHelper;
import app.fee.SearchPresenter;
import app.home.SearchPagerAdapter;
import app.savedstate.BasePresenter;
import app.savedstate.GenericClickListener;
import app.ui.dialog.PlayerFeeDialog;

import analytics.AvatarLoader;
import analytics.ReportUtil;

import androidx.activity.result.contract.ActivityResultContracts;
import history.SearchHistoryDao;

import com.applovin.mediation.nativeAds.a_2;
import com.google.common.collect.o0_2;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GameData;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.entity.RankingListBean;
import com.privilin.cloud.mobile.sdk.util.HandlerUtil;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.widget.LabelsView;
import com.privilin.cloud.mobile.sdk.widget.indicator.OneTapIndicator;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseMvpFragment<SearchPresenter> implements CategoryView, TextView.OnEditorActionListener, TextWatcher {

    public static final int DEFAULT_INDEX = 0;

    public EditText searchInput;
    public ImageView backButton;
    public View searchPanel;
    public View historyPanel;
    public LabelsView recentSearchLabels;
    public String gameName = null;
    public InputMethodManager inputMethodManager;
    public OneTapIndicator indicator;
    public ViewPager2 viewPager;
    public ArrayList rankingBeans;
    public ArrayList rankingTitles;
    public View fragmentContent;
    public KeyboardLayoutListener layoutListener;
    public View decorView;
    public View contentRoot;
    public ActivityResultLauncher activityLauncher;
    public List historyLabels;

    @Override
    public void readArguments(Bundle arguments) {
        if (arguments != null) {
            // gameName stays null without arguments; initListeners uses it as the input hint only
            // when it is non-empty.
            gameName = arguments.getString("game_name");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.cuckoo_fragment_search;
    }

    @Override
    public void initViews(View parent) {
        ReportUtil.reportEvent(1024);
        backButton = parent.findViewById(R.id.iv_search_back);
        searchInput = parent.findViewById(R.id.tv_search_input);
        fragmentContent = parent.findViewById(R.id.fragment_content);

        TextView historyTitle = parent.findViewById(R.id.search_history_title);
        historyTitle.setText(ResUtils.getString(R.string.cuckoo_search_history));
        // The result container stays hidden until saveSearchKeyword makes it visible for the first
        // search.
        fragmentContent.setVisibility(View.GONE);
        searchPanel = parent.findViewById(R.id.ll_search_pannel);
        historyPanel = parent.findViewById(R.id.ll_search_history);
        recentSearchLabels = searchPanel.findViewById(R.id.labelsview_recent_search);
        searchPanel.findViewById(R.id.tv_search_clear_all).setOnClickListener(new a_2(this, 12));
        TextView clearAllTv = parent.findViewById(R.id.tv_search_clear_all);
        clearAllTv.setText(ResUtils.getString(R.string.cuckoo_onetap_clear_all));
        recentSearchLabels.setOnLabelClickListener(new ActivityHolder(this));
        recentSearchLabels.setOnLabelLongClickListener(new ActivityHolder(this));

        backButton.setOnClickListener(new GenericClickListener(this, 21));
        searchInput.setOnEditorActionListener(this);
        searchInput.addTextChangedListener(this);
        // Focus is requested at once so typing can start without tapping the field.
        searchInput.requestFocus();


        // AndroidX accepts registerForActivityResult only while the fragment is at most CREATED,
        // so this stays in setup; showGamePlay later passes this launcher to the play manager.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionCallback(this, 0));
        indicator = parent.findViewById(R.id.indicator);
        viewPager = parent.findViewById(R.id.viewpager);
    }

    @Override
    public void initListeners() {
        if (getActivity() != null) {
            // inputMethodManager is set only when an activity is attached; onEditorAction uses it
            // to hide the keyboard.
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // onStart creates a listener only if this field is still null, so one instance is shared
        // by the add in onStart and the removal in onStop.
        layoutListener = new KeyboardLayoutListener(this);
        if (!TextUtils.isEmpty(gameName)) {
            searchInput.setHint(gameName);
        }
        loadSearchHistory();
        HandlerUtil.post(new DelayedTask(this, 3));
    }

    public void loadSearchHistory() {
        SearchPresenter searchPresenter = presenter;
        // no keyword is given here, so the latest ten history entries are read
        String keyword = null;
        ArrayList list;
        if (TextUtils.isEmpty(keyword)) {
            Coordinator coordinator = Coordinator.getInstance();
            SQLiteDatabase readableDatabase = ((DatabaseHelper) coordinator.first).getReadableDatabase();
            // The inner query takes the ten newest rows of any deletion state and only then drops
            // rows whose dele_tag is not 0, so fewer than ten entries come back when some of the
            // newest ten are deleted; three deleted among the newest ten yields seven.
            Cursor cursor = readableDatabase.rawQuery("SELECT * from (select * from search_history order by search_time desc limit 10) a where a.dele_tag=0;",
                    null);
            list = new ArrayList<>();
            // A null cursor leaves the list empty; otherwise the cursor is closed in finally even
            // if mapping a row throws.
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        list.add(SearchHistoryDao.fromCursor(cursor));
                    }
                } finally {
                    cursor.close();
                }
            }
        } else {
            Coordinator coordinator = Coordinator.getInstance();
            SQLiteDatabase readableDatabase = ((DatabaseHelper) coordinator.first).getReadableDatabase();
            Cursor cursor = readableDatabase.query("search_history", null,
                    !TextUtils.isEmpty(keyword) ? "content like ? and dele_tag=0" : null, new String[]{"%" + keyword + "%"}, null, null,
                    "search_time desc", "10");
            list = new ArrayList<>();
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        list.add(SearchHistoryDao.fromCursor(cursor));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        // Rows reach the presenter's view through CategoryView.showCategories only while that view
        // is still attached; a detached view drops the list.
        if (!searchPresenter.isViewDetached()) {
            ((CategoryView) searchPresenter.view).showCategories(list);
        }
    }

    @Override
    public void showCategories(ArrayList categories) {
        // Without an activity there is no UI thread to post to, so the categories are dropped;
        // otherwise rendering is handed to an AvatarLoader run on the UI thread.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new AvatarLoader(3, this, categories));
    }

    @Override
    public void showGames(List list) {
    }

    @Override
    public void showGamePlay(GameData game, GamePlayBean entry) {
        VelteFenManager.instance.startPlay(getActivity(), activityLauncher, game, entry, "SearchFragment");
    }

    @Override
    public void showEmpty() {
    }

    public void saveSearchKeyword(String keyword) {
        Coordinator coordinator = Coordinator.getInstance();
        SQLiteDatabase readableDatabase = ((DatabaseHelper) coordinator.first).getReadableDatabase();
        // Looks up live rows, those with dele_tag 0, that have exactly this content, to learn
        // whether the keyword is already in history.
        Cursor cursor = readableDatabase.query("search_history", new String[]{"id"}, "content=? and dele_tag=0",
                new String[]{keyword}, null, null, "search_time desc", null);
        // an existing entry is removed so that the new insert moves it to the top
        if (cursor != null) {
            boolean exists;
            try {
                exists = cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
            if (exists) {
                SQLiteDatabase writableDatabase = ((DatabaseHelper) coordinator.first).getWritableDatabase();
                // The delete matches on content alone, so it removes every row for the keyword
                // whatever its dele_tag; searching the same word twice leaves one row carrying the
                // newest search_time.
                writableDatabase.delete("search_history", "content=?", new String[]{keyword});
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        SQLiteDatabase database = ((DatabaseHelper) coordinator.first).getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("content", keyword);
        values.put("search_time", Long.valueOf(currentTimeMillis));
        // The new row gets the current time, which puts it first under the search_time desc
        // ordering used by loadSearchHistory.
        database.insert("search_history", null, values);
        searchPanel.setVisibility(View.GONE);
        fragmentContent.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString("key", keyword);
        fragment.setArguments(args);
        // replace drops any earlier result fragment in fragment_content, so only the latest
        // keyword's results are shown, passed to it under the key argument.
        transaction.replace(R.id.fragment_content, fragment);
        transaction.commit();
    }

    @Override
    public void showMoreGames(List list) {
        // Both lists are rebuilt on each call and kept index-aligned, so tab i's title belongs to
        // ranking i; RankingListFragment later reads rankingBeans by index through its parent.
        rankingBeans = new ArrayList<>();
        rankingTitles = new ArrayList<>();
        RankingListBean mRankingListInfo;
        for (Object t : list) {
            mRankingListInfo = (RankingListBean) t;
            // The title defaults to the most played label; list types 2, 5 and 6 replace it with
            // the latest, trending and coming labels, and any other type keeps the default.
            String title = ResUtils.getString(R.string.cuckoo_onetap_most_played);
            switch (mRankingListInfo.getListType()) {
                case 2:
                    title = ResUtils.getString(R.string.cuckoo_onetap_latest);
                    break;
                case 5:
                    title = ResUtils.getString(R.string.cuckoo_onetap_trending);
                    break;
                case 6:
                    title = ResUtils.getString(R.string.cuckoo_onetap_coming);
                    break;
                default:
            }
            rankingTitles.add(title);
            rankingBeans.add(mRankingListInfo);
        }
        indicator.setContainer(o0_2.createTabView(rankingTitles, getResources().getDimensionPixelOffset(R.dimen.cuckoo_dp_20), getContext()));
        indicator.setVisibility(View.VISIBLE);
        SearchPagerAdapter adapter = new SearchPagerAdapter(1, this);
        adapter.setData(rankingBeans);
        viewPager.setAdapter(adapter);
        // Up to two pages on each side of the current one stay created, and with state saving off
        // ViewPager2 neither saves nor restores its page state.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setSaveEnabled(false);
        indicator.bindViewPager(viewPager);
    }

    @Override
    public void showCategoryError(String errorMsg) {

    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Only the search IME action is handled; any other action returns false so the default
        // handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = searchInput.getText().toString().trim();
            String hint = "";
            if (!TextUtils.isEmpty(searchInput.getHint())) {
                hint = searchInput.getHint().toString();
            }
            // Typed text wins over the hint: with input blank after trimming and hint Chess the
            // keyword becomes Chess, and with both empty a toast is shown and nothing is saved.
            SearchSession.searchKeyword = TextUtils.isEmpty(key) ? hint : key;
            if (TextUtils.isEmpty(SearchSession.searchKeyword)) {
                Toast.makeText(getActivity(), ResUtils.getString(R.string.cuckoo_search_keyword_null), Toast.LENGTH_SHORT).show();
                searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            } else {
                // A keyword taken from the hint is trimmed here too, then written back into the
                // field with the cursor at its end, so the field shows exactly what was searched.
                SearchSession.searchKeyword = SearchSession.searchKeyword.trim();
                searchInput.setText(SearchSession.searchKeyword);
                searchInput.setSelection(SearchSession.searchKeyword.length());
                // The keyboard is toggled away when no listener exists or the listener reports it
                // open, so a keyboard the listener sees as closed is not toggled back open.
                if (layoutListener == null || layoutListener.keyboardOpen) {
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                saveSearchKeyword(SearchSession.searchKeyword);
            }
            // Returning true marks the action consumed whether or not a search ran.
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public BasePresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void dismissWithCode(int type) {
        // This screen's fee dialog passes 6 and 1 in the source and mode positions with the
        // caller's type, and MultiCallback2 with selector 7 receives its outcome.
        if (getChildFragmentManager() != null) {
            PlayerFeeDialog dialog = PlayerFeeDialog.newInstance(getActivity(), 6, 1, type, new MultiCallback2(this, 7));
            dialog.showSafely(getChildFragmentManager());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null && getActivity().getWindow() != null) {
            // Both views are captured only when an activity and a window exist; onStop treats
            // their presence as the sign that the listener was added.
            decorView = getActivity().getWindow().getDecorView();
            contentRoot = getActivity().findViewById(android.R.id.content);
            if (layoutListener == null) {
                layoutListener = new KeyboardLayoutListener(this);
            }
            // Paired with the removal in onStop, so repeated start and stop cycles do not stack
            // listeners on the content root's tree observer.
            contentRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (decorView != null && contentRoot != null) {
            contentRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public void hideLoading2() {
        throw null;
    }
}
