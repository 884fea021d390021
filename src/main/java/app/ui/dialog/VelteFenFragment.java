/*
 * Builds the menu panel entirely in code, from fields the host sets before the fragment is added.
 * onCreate decides which host listener serves each role, depending on whether listener or
 * hostListener is filled, and copies the matching keyboard and option flags. onCreateView then
 * creates the views and replays the stored state through the same setters the host calls later.
 * The setters keep state in fields and touch views only while they exist, so calls made before
 * onCreateView or after onDestroyView only update state. hidePanel removes the fragment and tells
 * the end listener; onResolutionSwitched goes through it.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.hmcp.beans.ResolutionInfo;
import com.privilin.hmcp.widgets.HmcpVideoView;
import com.privilin.hmcp.widgets.beans.VirtualOperateType;

import java.util.List;

import app.callback5.MultiCallbackHandler;
import app.callback5.OnEndListener;
import app.game.GameControlListener;
import app.home.ResolutionMenuAdapter;
import app.ui.callback.VelteFenFastHostListener;
import app.ui.callback.VelteFenHostListener;

/**
 * The play screen's menu panel, shown over the game when the floating button is tapped: the
 * remaining play time, the stream resolutions (switching one asks the player to change it), the
 * virtual game pad, the virtual keyboard, the mouse pointer, the network-delay display, and
 * leaving the game. The host activity fills the fields before adding the fragment; the panel's
 * controls report to the activity's host listener (listener on VelteFenFastActivity, hostListener
 * and playHostListener on VelteFenActivity). Closing the panel removes the fragment and tells the
 * host it ended, so the host shows its floating button again.
 */
public class VelteFenFragment extends Fragment {
    /** Host listener of VelteFenFastActivity. */
    public VelteFenFastHostListener listener;
    /** The same host listener, for the network-delay switch (VelteFenFastActivity). */
    public VelteFenFastHostListener netDelayCallback;
    /** Host listeners of VelteFenActivity. */
    public VelteFenHostListener hostListener;
    /**
     * On VelteFenActivity it is preferred over hostListener as the toggle listener, when both are
     * set.
     */
    public VelteFenHostListener playHostListener;

    /**
     * The three listeners below are not meant to be set by the host; onCreate fills them from the
     * host listener, and only when it implements the matching interface.
     */
    public GameControlListener controlListener;
    public ToggleListener toggleListener;
    public OnEndListener endListener;

    public HmcpVideoView videoView;
    public List resolutionList;
    /** The resolution now playing, as the player reported it (an id, or a JSON text with cur_id / cur_rate). */
    public String url;
    /**
     * Read only when url is empty.
     */
    public String resolutionJson;
    /**
     * Created in onCreateView only when resolutionList has entries; otherwise it stays null.
     */
    public ResolutionMenuAdapter resolutionAdapter;

    /**
     * Only 1 counts as VIP; any other value gets the non-VIP limits.
     */
    public int isVip;
    /** 1 landscape, otherwise portrait. */
    public int orientation;
    public boolean isX86Game;
    public VirtualOperateType operateType = VirtualOperateType.NONE;
    /** Virtual keyboard on (VelteFenFastActivity) / stick on (VelteFenActivity). */
    public boolean virtualEnabled;
    /**
     * On VelteFenActivity, onCreate copies this into keyboardShown.
     */
    public boolean stickEnabled;
    public boolean keyboardShown;
    /** Network-delay display on (VelteFenFastActivity) / floating button shown (VelteFenActivity). */
    public boolean netDelaySwitch;
    /**
     * On VelteFenActivity, onCreate copies this into optionEnabled.
     */
    public boolean buoyVisible;
    public boolean optionEnabled;
    /** Mouse pointer shown. */
    public boolean actionEnabled = true;

    /**
     * Kept so that a time set before the view exists is shown once timeText is created.
     */
    private String remainTime;
    /**
     * The view references below are non-null only between onCreateView and onDestroyView, which is
     * why every setter checks them.
     */
    private TextView timeText;
    private TextView padButton;
    private TextView keyboardButton;
    private TextView actionButton;
    private TextView optionButton;

    /** Closes the panel: removes the fragment and tells the host the menu ended. */
    public static void hidePanel(VelteFenFragment fragment) {
        // Asks for the manager only while the fragment is attached, because
        // getParentFragmentManager throws when the fragment is not.
        FragmentManager fm = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
        if (fm != null) {
            // Allowing state loss keeps the removal from throwing if the host has already saved
            // its state.
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        // Runs even when the fragment was never added, so the host still gets back its floating
        // button.
        if (fragment.endListener != null) {
            fragment.endListener.onEnd();
        }
    }

    /** A resolution was picked and handed to the player: the panel closes. */
    public static void onResolutionSwitched(VelteFenFragment fragment) {
        hidePanel(fragment);
    }

    /** The remaining play time text, e.g. "30 mins" (VelteFenFastActivity). */
    public void setRemainTime(String text) {
        remainTime = text;
        if (timeText != null) {
            timeText.setText(text);
        }
    }

    /** Same as setRemainTime (VelteFenActivity). */
    public void setTimeText(String text) {
        setRemainTime(text);
    }

    public void setOperateType(VirtualOperateType type) {
        operateType = type;
        if (padButton != null) {
            // Only VIRTUAL_STICK_XBOX marks the pad button as selected; NONE and every other type
            // leave it unselected.
            padButton.setSelected(type == VirtualOperateType.VIRTUAL_STICK_XBOX);
        }
    }

    public void setKeyboardShown(boolean shown) {
        keyboardShown = shown;
        if (keyboardButton != null) {
            // The label is the same in both states; only the top icon follows the state, with the
            // close icon shown while the keyboard is shown.
            keyboardButton.setText(ResUtils.getString(R.string.cuckoo_veltefen_show_keyboard));
            keyboardButton.setCompoundDrawablesWithIntrinsicBounds(0,
                    shown ? R.mipmap.cuckoo_cp_menu_kb_close : R.mipmap.cuckoo_cp_menu_kb_open, 0, 0);
        }
    }

    /** The mouse pointer was switched: the button now offers the opposite. */
    public void updateActionState(boolean enabled) {
        actionEnabled = enabled;
        if (actionButton != null) {
            actionButton.setText(ResUtils.getString(enabled ? R.string.cuckoo_veltefen_mouse_hide : R.string.cuckoo_veltefen_mouse_show));
            // The click listener is replaced on every call so it carries the new state. Without
            // this, a click would act on the state the button was built with.
            actionButton.setOnClickListener(new ActionClickListener2(this, enabled));
        }
    }

    public void refreshOptionView() {
        if (optionButton != null) {
            optionButton.setSelected(optionEnabled);
            // When the option is off, the button is drawn at half opacity.
            optionButton.setAlpha(optionEnabled ? 1f : 0.5f);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A filled listener marks VelteFenFastActivity as the host; otherwise hostListener is
        // used. These fields must therefore be set before the fragment is created.
        Object host = listener != null ? listener : hostListener;
        if (host instanceof GameControlListener) {
            controlListener = (GameControlListener) host;
        }
        if (host instanceof OnEndListener) {
            endListener = (OnEndListener) host;
        }
        // Order of preference for the toggle listener: on the fast host, netDelayCallback, then
        // listener; on the play host, playHostListener, then hostListener.
        Object toggle = listener != null ? (netDelayCallback != null ? netDelayCallback : listener)
                : (playHostListener != null ? playHostListener : hostListener);
        if (toggle instanceof ToggleListener) {
            toggleListener = (ToggleListener) toggle;
        }
        keyboardShown = listener != null ? virtualEnabled : stickEnabled;
        optionEnabled = listener != null ? netDelaySwitch : buoyVisible;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        boolean landscape = orientation == 1;

        FrameLayout root = new FrameLayout(context);
        // The dimmed backdrop uses the same code 0 as the close button, so a tap outside the panel
        // acts like the close button.
        root.setBackgroundColor(0x66000000);
        root.setOnClickListener(new ControlClickListener(this, 0));

        LinearLayout panel = new LinearLayout(context);
        panel.setId(R.id.ll_dialog_menu);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xE6222222);
        panel.setPadding(dp(16), dp(16), dp(16), dp(16));
        // Being clickable, the panel consumes its own taps, so they never reach the backdrop's
        // listener.
        panel.setClickable(true);
        // In landscape the panel is a 320dp strip at the end of the screen at full height;
        // otherwise it spans the full width at the bottom.
        FrameLayout.LayoutParams panelParams = landscape
                ? new FrameLayout.LayoutParams(dp(320), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(panel, panelParams);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = text(context, ResUtils.getString(R.string.cuckoo_remaining_game_time), 14);
        header.addView(title);
        timeText = text(context, remainTime, 14);
        timeText.setId(R.id.tv_menu_remaining_time);
        timeText.setTextColor(0xFFFE9907);
        timeText.setPadding(dp(6), 0, 0, 0);
        // A zero width with weight 1 lets the time fill the spare space, which pushes the close
        // button to the end of the row.
        header.addView(timeText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView close = text(context, "\u00D7", 20);
        close.setId(R.id.menu_close);
        close.setOnClickListener(new ControlClickListener(this, 0));
        header.addView(close);
        panel.addView(header);

        // With no resolutions, the title and the list are left out and resolutionAdapter stays
        // null.
        if (resolutionList != null && !resolutionList.isEmpty()) {
            TextView resolutionTitle = text(context, ResUtils.getString(R.string.cuckoo_player_menu_resolution_switch), 14);
            resolutionTitle.setId(R.id.tv_menu_resolution);
            resolutionTitle.setPadding(0, dp(16), 0, dp(8));
            panel.addView(resolutionTitle);
            RecyclerView list = new RecyclerView(context);
            list.setId(R.id.rv_menu);
            list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            resolutionAdapter = new ResolutionMenuAdapter();
            resolutionAdapter.mContext = context;
            resolutionAdapter.mDatas = resolutionList;
            resolutionAdapter.presenter = new MultiCallbackHandler(this, 0);
            // VIP users may pick any resolution; others only the lowest one.
            resolutionAdapter.switchState = isVip == 1 ? 1 : 0;
            resolutionAdapter.freeLimit = isVip == 1 ? -10 : 1;
            // Null when the current resolution cannot be matched in the list.
            resolutionAdapter.selectedId = currentResolutionId();
            list.setAdapter(resolutionAdapter);
            panel.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout controls = new LinearLayout(context);
        controls.setPadding(0, dp(16), 0, 0);
        padButton = button(context, R.id.cuckoo_ll_dialog_menu_mouse, "");
        padButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.cuckoo_icon_home_change, 0, 0);
        padButton.setOnClickListener(new ControlClickListener(this, 2));
        keyboardButton = button(context, R.id.cuckoo_ll_dialog_menu_kb, "");
        keyboardButton.setOnClickListener(new ControlClickListener(this, 3));
        // No click listener is set here; updateActionState below installs one, carrying the
        // current state.
        actionButton = button(context, R.id.cuckoo_ll_dialog_menu_hungup, "");
        optionButton = button(context, R.id.ll_play_net_delay, ResUtils.getString(R.string.cuckoo_debug_net_delay));
        optionButton.setOnClickListener(new OptionClickListener(this, 1));
        controls.addView(padButton, weight());
        controls.addView(keyboardButton, weight());
        // The action button is still created and updated on non-PC games, just not added to the
        // row.
        if (isX86Game) {
            // The mouse pointer exists only on PC games.
            controls.addView(actionButton, weight());
        }
        controls.addView(optionButton, weight());
        panel.addView(controls);

        TextView quit = button(context, R.id.tv_menu_quit_game, ResUtils.getString(R.string.cuckoo_player_menu_exit_game));
        quit.setOnClickListener(new ControlClickListener(this, 1));
        LinearLayout.LayoutParams quitParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40));
        quitParams.topMargin = dp(16);
        panel.addView(quit, quitParams);

        // Replays the state stored before the views existed, so the new views match the host's
        // current settings.
        setOperateType(operateType);
        setKeyboardShown(keyboardShown);
        updateActionState(actionEnabled);
        refreshOptionView();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the references lets later setter calls skip the destroyed views without holding
        // on to them. The state fields are kept, so a recreated view shows the same values.
        timeText = null;
        padButton = null;
        keyboardButton = null;
        actionButton = null;
        optionButton = null;
    }

    /** The id of the resolution now playing, matched in resolutionList by id or bit rate; null when unknown. */
    private String currentResolutionId() {
        String current = !TextUtils.isEmpty(url) ? url : resolutionJson;
        if (TextUtils.isEmpty(current)) {
            return null;
        }
        String id = current;
        String rate = null;
        // A leading '{' (after trimming) marks the JSON form; any other text is taken as the id
        // itself. For example, {"cur_id":"3","cur_rate":"2000"} gives id "3" and rate "2000",
        // while plain "5" gives id "5" and no rate.
        if (current.trim().startsWith("{")) {
            try {
                JSONObject json = JSON.parseObject(current);
                id = json.getString("cur_id");
                rate = json.getString("cur_rate");
            } catch (RuntimeException e) {
                // Text that fails to parse means nothing is marked as selected.
                return null;
            }
        }
        // resolutionList is non-empty here, since the only call is inside onCreateView's non-empty
        // check. The first match in list order wins.
        for (Object item : resolutionList) {
            ResolutionInfo info = (ResolutionInfo) item;
            // When cur_id is absent, id is null and only the bit rate can match.
            if ((id != null && id.equals(info.id)) || (rate != null && rate.equals(info.bitRate))) {
                // Returns the item's own id, even when the match came from the bit rate.
                return info.id;
            }
        }
        return null;
    }

    private TextView text(Context context, String value, int sp) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(0xFFFFFFFF);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    private TextView button(Context context, int id, String value) {
        TextView view = text(context, value, 12);
        view.setId(id);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(4), dp(8), dp(4), dp(8));
        return view;
    }

    /**
     * Width 0 with weight 1 gives every control an equal share of the row: four controls on PC
     * games, three on others.
     */
    private LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    private int dp(float value) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 6dp at density 2.625 is 15.75,
        // plus 0.5 is 16.25, giving 16.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
