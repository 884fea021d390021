/*
 * Screen for sending a game report or, without a game, a contact message: the user types text, may
 * tick loaded question types and attach photos, and the form is posted through TaggedHolder.
 * readArguments sets gameId and isEmpty, and these drive the texts, the header, question loading
 * and the request fields. initListeners fetches question types (game only) and an upload token.
 * showQuestions attaches the questions, checkInput validates the form and collects ticked ids, and
 * submitFeedback posts text, ids and photo urls. showFeedbackResult reports the outcome, and
 * openAlbum starts photo picking using static settings shared across the process.
 */
package app.listener2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilin.cloud.mobile.sdk.entity.RedemptionBean;
import com.privilin.cloud.mobile.sdk.entity.ReportQuestionData;
import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.galvolia.onetap.gp.bean.AliStsBean;
import com.galvolia.onetap.gp.ui.set.InputWatcher;
import com.galvolia.onetap.gp.utils.album.AlbumActivity;
import com.ironsource.sdk.mediation.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import analytics.EventType;
import analytics.TaggedHolder;
import app.base.BaseMvpFragment;
import app.contract.AlbumView;
import app.db.ResultHandler;
import app.fee.CallbackRouter;
import app.fee.HomePresenter;
import app.fee.ReportCallback;
import picker.ToastHelper;
import app.home.HomeListAdapter;
import http.ApiUrls;
import http.HttpClient;
import app.preview.AlbumOptions;
import app.preview.ImageLoaderConfig;
import app.preview.ListItem;
import app.preview.PreviewConfig;
import app.report.ResponseAdapter;
import app.report.SubmitResponseAdapter;
import app.savedstate.BasePresenter;
import app.callback4.MultiCallback;
import util.StringUtils;
import app.ui.callback.ActivityFinishTask;
import app.widget.TitleBarBuilder;

public class AlbumFragment extends BaseMvpFragment<HomePresenter> implements AlbumView {

    /**
     * Upload credentials; null until the token request started in initListeners returns through
     * OssUploadCallback.onComplete.
     */
    public AliStsBean stsBean = null;
    public String picPath = null;
    public static long lastClickTime;
    /**
     * Process-wide flag, so openAlbum configures the static PreviewConfig only on its first call.
     */
    public static boolean initialized;
    /**
     * Comma-separated ids of ticked question types. checkInput rebuilds it in game mode and
     * submitFeedback sends it; it starts empty.
     */
    public String selectedIds = "";
    public EditText inputEdit;
    public TextView titleText;
    public TextView tipText;
    public TextView subTipText;
    public TextView labelText;
    public TextView sendText;
    public View contentLayout;
    public TextView submitText;
    public TextView countText;
    public RecyclerView questionList;
    public RecyclerView imageList;

    /**
     * Adapter attached to the photo grid imageList in initViews; its items are the ListItem
     * entries that submitFeedback and openAlbum read.
     */
    public HomeListAdapter questionAdapter;
    /**
     * Adapter for questionList, created by showQuestions from the loaded question types; while it
     * is null, checkInput acts as if there are no questions.
     */
    public HomeListAdapter imageAdapter;
    /**
     * Text typed by the user, captured by checkInput; it stays null until checkInput runs.
     */
    public String content;
    public boolean anonymous;
    /**
     * True when no game id was passed (gameId -1); it selects the contact-us texts instead of the
     * report texts.
     */
    public boolean isEmpty;
    /**
     * Game being reported, or -1 for a general message; each gameId > -1 test switches question
     * loading and the feedbackPath value.
     */
    public int gameId;

    @Override
    public final void showRedemption(boolean flag, RedemptionBean redemption, String message) {
    }

    @Override
    public final void initListeners() {
        // With a game, question types are fetched with empty parameters and a loading dialog shows
        // meanwhile; the reply goes through ResponseAdapter to a ReportCallback bound to the
        // presenter. Without a game the question area is hidden.
        if (gameId > -1) {
            showLoadingDialog();
            HomePresenter presenter = (HomePresenter) this.presenter;

            final ReportCallback callback = new ReportCallback(presenter, 0);

            HashMap params = new HashMap();
            final ResponseAdapter adapter = new ResponseAdapter(callback, 1);
            TaggedHolder.getInstance().postJson(EventType.QUESTION_TYPES, params, adapter, 0);
        } else {
            contentLayout.setVisibility(View.GONE);
            questionList.setVisibility(View.GONE);
        }
        // The upload token is requested in both modes; OssUploadCallback stores it in stsBean.
        HttpClient client = HttpClient.getInstance();

        final OssUploadCallback stsCallback = new OssUploadCallback(this);
        client.request(ApiUrls.ALI_STS_TOKEN, AliStsBean.class, stsCallback);
    }

    @Override
    public final void initViews(View contentView) {
        inputEdit = (EditText) contentView.findViewById(R.id.et_input);
        titleText = (TextView) contentView.findViewById(R.id.tv_title);
        tipText = (TextView) contentView.findViewById(R.id.tv_tips);
        subTipText = (TextView) contentView.findViewById(R.id.tv_tips2);
        labelText = (TextView) contentView.findViewById(R.id.cyber_tvName);
        sendText = (TextView) contentView.findViewById(R.id.tv_send);
        contentLayout = contentView.findViewById(R.id.ll_content);
        submitText = (TextView) contentView.findViewById(R.id.tv_submit);
        countText = (TextView) contentView.findViewById(R.id.tv_max_count);
        questionList = (RecyclerView) contentView.findViewById(R.id.rv_question_types);
        imageList = (RecyclerView) contentView.findViewById(R.id.rv_photo);
        // Questions stack vertically with nested scrolling off, so the list moves with its
        // scrolling parent rather than scrolling by itself.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        questionList.setLayoutManager(manager);
        questionList.setNestedScrollingEnabled(false);
        // Photos are laid out four per row.
        LinearLayoutManager photoLayoutManager = new GridLayoutManager(getActivity(), 4);

        photoLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        imageList.setLayoutManager(photoLayoutManager);
        imageList.setNestedScrollingEnabled(false);
        // The photo grid gets questionAdapter, and the adapter's context field holds an
        // OssUploadCallback bound to this fragment.
        questionAdapter = new HomeListAdapter(getContext(), 6);
        imageList.setAdapter(questionAdapter);
        final OssUploadCallback listener = new OssUploadCallback(this);
        questionAdapter.context = listener;
        String hint = "";

        // isEmpty decides every text below: contact-us wording without a game, report wording with
        // one.
        if (isEmpty) {
            hint = ResUtils.getString(R.string.cuckoo_mine_contact_us_hint);
        } else {
            hint = ResUtils.getString(R.string.cuckoo_report_other_hint);
        }
        inputEdit.setHint(hint);
        inputEdit.addTextChangedListener(new InputWatcher(this, 1));
        String title = "";

        if (isEmpty) {
            title = ResUtils.getString(R.string.cuckoo_ok);
        } else {
            title = ResUtils.getString(R.string.cuckoo_report_title);
        }
        titleText.setText(title);
        String tip = "";

        if (isEmpty) {
            tip = ResUtils.getString(R.string.cuckoo_mine_contact_us_desc);
        } else {
            tip = ResUtils.getString(R.string.cuckoo_report_desc);
        }
        tipText.setText(tip);
        String tip2 = ResUtils.getString(R.string.cuckoo_report_desc_subtitle);

        subTipText.setText(tip2);
        String label = "";
        if (isEmpty) {
            label = ResUtils.getString(R.string.cuckoo_mine_contact_us_desc);
        } else {
            label = ResUtils.getString(R.string.cuckoo_report_other);
        }
        labelText.setText(label);
        String send = ResUtils.getString(R.string.cuckoo_report_screenshot);

        sendText.setText(send);
        String submit = ResUtils.getString(R.string.cuckoo_report_screenshot_optional);

        submitText.setText(submit);
        titleText.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 14));
    }

    @Override
    public final void showQuestions(List data) {
        // Each call builds a fresh adapter from data and replaces the one on questionList; a
        // CallbackRouter holding this fragment and the same list goes into the adapter's context
        // field.
        hideLoading();
        imageAdapter = new HomeListAdapter(getActivity(), data);
        questionList.setAdapter(imageAdapter);
        final CallbackRouter router = new CallbackRouter(10, this, data);

        imageAdapter.context = router;
    }

    @Override
    public final void showImages(List paths, boolean flag) {
    }

    @Override
    public final void showSubmitResult(String info, boolean flag) {
    }

    /**
     * Reads the typed text and decides whether the form has anything to send; flag chooses whether
     * the empty-form toast is shown. In game mode with questions loaded it also rebuilds
     * selectedIds.
     */
    public final boolean checkInput(boolean flag) {
        content = inputEdit.getText().toString();
        if (gameId > -1 && imageAdapter != null) {
            List questions = (List) imageAdapter.items;
            StringBuilder builder = new StringBuilder();

            // Joins ids of ticked questions with commas, and the first id gets no leading comma.
            // For example, items 3 (ticked), 5 and 7 (ticked) give "3,7".
            for (int i = 0; i < questions.size(); i ++) {
                ReportQuestionData data = (ReportQuestionData) questions.get(i);

                if (data.isSelect) {
                    if (TextUtils.isEmpty(builder.toString())) {
                        builder.append(data.getId());
                    } else {
                        builder.append(",").append(data.getId());
                    }
                }
            }
            selectedIds = builder.toString();
            // Rejects only when the text is empty and nothing is ticked or the list is empty;
            // empty text with "3,7" ticked returns true.
            if (TextUtils.isEmpty(content) && (questions.size() == 0 || TextUtils.isEmpty(selectedIds))) {
                if (flag) {
                    ToastUtils.showBlackToast(getActivity(), ResUtils.getString(R.string.cuckoo_mine_empty), null);
                }
                return false;
            } else {
                return true;
            }
        } else {
            // Without a game, or before questions arrive, only the text counts, and selectedIds
            // keeps its previous value.
            if (TextUtils.isEmpty(content)) {
                if (flag) {
                    ToastUtils.showBlackToast(getActivity(), ResUtils.getString(R.string.cuckoo_mine_empty), null);
                }
                return false;
            } else {
                return true;
            }

        }
    }

    /**
     * Posts the feedback. It reads content and selectedIds as checkInput left them, so checkInput
     * must run first: content is null before that, and encoding null throws NullPointerException.
     */
    public final void submitFeedback() {
        List<ListItem> data = (List<ListItem>) questionAdapter.items;
        String imgUrls = "";

        // Joins non-empty photo urls with commas: urls "a", "" and "b" give "a,b", and no photos
        // give an empty string.
        for (ListItem item : data) {
            if (!TextUtils.isEmpty(item.url)) {
                if (TextUtils.isEmpty(imgUrls)) {
                    imgUrls = item.url;
                } else {
                    imgUrls = StringUtils.append(imgUrls, ",").append(item.url).toString();
                }
            }
        }

        // Without a presenter nothing is sent.
        if (presenter != null) {
            HomePresenter presenter = (HomePresenter) this.presenter;
            int gameId = this.gameId;
            // The one-argument URLEncoder.encode uses the platform default charset and turns
            // spaces into '+', so "hi there" becomes "hi+there".
            String encodedContent = URLEncoder.encode(content);
            String questionTypes = selectedIds;

            // The reply goes through SubmitResponseAdapter to a MultiCallback bound to the
            // presenter.
            MultiCallback callback = new MultiCallback(presenter, 12);

            HashMap param = new HashMap();

            // A game report sends feedbackPath "1" with the game id and the ticked ids; a general
            // message sends "2" with an empty id list.
            if (gameId > -1) {
                param.put("gameId", String.valueOf(gameId));
                param.put("feedbackPath", "1");
                param.put("questionTypeIdList", questionTypes);
            } else {
                param.put("feedbackPath", "2");
                param.put("questionTypeIdList", "");
            }
            param.put("userDefinedText", encodedContent);
            param.put("images", imgUrls);
            TaggedHolder.getInstance().postJson(EventType.SUBMIT_FEEDBACK, param, new SubmitResponseAdapter(callback, 0), 0);
        }
    }

    @Override
    public final void initHeader(Context context, ViewGroup root) {
        TitleBarBuilder builder = new TitleBarBuilder(context, root, 1);

        builder.backgroundColor = ResUtils.getColor(com.privilin.cloud.mobile.sdk.R.color.cuckoo_primary_bg);
        // The header title follows isEmpty, like the body texts.
        String title = ResUtils.getString(isEmpty ? R.string.cuckoo_mine_contact_us : R.string.cuckoo_report_title);

        builder.title = title;
        builder.backgroundRes = R.color.color_7f0600c7;
        final ActivityFinishTask listener = new ActivityFinishTask(this, 13);

        builder.listener = listener;
        builder.build();
    }

    @Override
    public final BasePresenter createPresenter() {
        // initListeners and submitFeedback cast presenter to HomePresenter, so this must return
        // that type.
        return new HomePresenter();
    }

    @Override
    public final void readArguments(Bundle args) {
        // With no arguments, gameId stays 0 and isEmpty stays false, so the screen runs as a game
        // report. A bundle without game_id gives -1 and contact-us mode.
        if (args != null) {
            gameId = args.getInt("game_id", -1);
            isEmpty = gameId == -1;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    public final void showShareCode(ShareCodeResultBean data) {
    }

    @Override
    public final void showFeedbackResult(String info, boolean flag) {
        // Success shows a toast and closes the activity; failure shows the server text, or a
        // generic error when that text is empty.
        hideLoading();
        if (flag) {
            String msg = ResUtils.getString(R.string.cuckoo_feedback_succeed);

            ToastUtils.showBlackToast(getActivity(), msg, null);
            getActivity().finish();
        } else if (TextUtils.isEmpty(info)) {
            info = ResUtils.getString(R.string.cuckoo_error_tips);
            ToastUtils.showBlackToast(getActivity(), info, null);
        } else {
            ToastUtils.showBlackToast(getActivity(), info, null);
        }
    }

    /**
     * Opens AlbumActivity with the current photos passed as already selected. Settings travel
     * through static fields of PreviewConfig and ToastHelper rather than the intent, so each call
     * overwrites what an earlier call stored.
     */
    public static void openAlbum(AlbumFragment fragment) {
        // First call only: installs the image loader, the name-ordering comparator and the layout
        // creator into PreviewConfig.
        if (!initialized) {
            ImageLoaderConfig imageLoader = ImageLoaderConfig.instance;

            PreviewConfig.imageLoader = imageLoader;
            Comparator comparator = new SortByNameComparator();
            PreviewConfig.comparator = comparator;
            PreviewConfig.layoutCreator = new androidx.recyclerview.widget.k_2();
            initialized = true;
        }
        FragmentActivity activity = fragment.getActivity();
        AlbumOptions options = new AlbumOptions();
        options.sortComparator = PreviewConfig.comparator;
        options.maxCount = 9;
        options.showCamera = true;
        // The activity is held weakly; if the fragment is detached, getActivity() gives null and
        // no activity starts.
        WeakReference contextRef = new WeakReference(activity);
        options.contextRef = contextRef;
        options.uploadCallback = new OssUploadCallback(fragment);
        // This later assignment sets the selection limit to 4, replacing the 9 above.
        options.maxCount = 4;
        options.imageMapper = new ImageMapper(fragment);

        // The current photo items become the selected list and are also copied into the
        // ResultHandler's target list.
        List items = (List) fragment.questionAdapter.items;
        options.selectedList = items;
        ImageMapper resultMapper = new ImageMapper(fragment);

        // Fails when PreviewConfig holds no image loader, for example if
        // ImageLoaderConfig.instance was null at the first call.
        if (PreviewConfig.imageLoader == null) {
            throw new IllegalArgumentException("ImageLoader is null, forget to call AlbumConfig.setImageLoader()?");
        }
        ToastHelper.options = options;
        ToastHelper.mapper = resultMapper;
        ResultHandler bus = new ResultHandler(11);
        ToastHelper.holder = bus;
        if (items != null) {
            ((List) bus.target).addAll(items);
        }
        Reference ref = options.contextRef;

        if (ref != null) {
            Object obj = ref.get();

            if (obj != null) {
                final Context context = (Context) obj;
                final Intent intent = new Intent(context, AlbumActivity.class);

                context.startActivity(intent);
            }
            // The reference is cleared after launch, so the options kept in ToastHelper no longer
            // point at the activity.
            options.contextRef = null;
        }
    }

}
