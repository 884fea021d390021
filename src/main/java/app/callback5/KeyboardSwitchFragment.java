/*
 * Shows a single switch button whose icon reflects a boolean flag. The flag is read first from the
 * "children_protect_switch" argument and later set through setSwitchState. onViewCreated picks the
 * icon and hands clicks to SwitchClickListener in mode 3, with this fragment as owner.
 * setSwitchState also moves the root layout between the top-right and bottom-right corners. It
 * reads views found in onViewCreated, so it may only be called after the view exists.
 */
package app.callback5;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.LanguageHelper;

public class KeyboardSwitchFragment extends Fragment {
    public LinearLayout rootLayout;
    public Refreshable callback;
    public ImageView switchButton;
    public boolean childrenProtectOn = false;

    /**
     * True uses the close icon and top-right gravity, and false uses the open icon and
     * bottom-right gravity. The params built here are FrameLayout.LayoutParams, so the root layout
     * is expected to sit directly inside a FrameLayout.
     */
    public final void setSwitchState(boolean isOn) {
        childrenProtectOn = isOn;

        if (isOn) {
            switchButton.setBackgroundResource(R.mipmap.cuckoo_cp_menu_kb_close);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP | Gravity.RIGHT;
            rootLayout.setLayoutParams(params);
        } else {
            switchButton.setBackgroundResource(R.mipmap.cuckoo_cp_menu_kb_open);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            rootLayout.setLayoutParams(params);

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cuckoo_fragment_player_keyboard_switch, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LanguageHelper.setAppLanguage(getActivity().getApplicationContext());
        // 切换按钮UI
        switchButton = view.findViewById(R.id.btn_veltefen_keyword_switch);
        rootLayout = view.findViewById(R.id.root_veltefen_keyword_switch);
        Bundle arguments = getArguments();
        if (null != arguments) {
            // A missing key reads as false, which matches the field's own default.
            childrenProtectOn = arguments.getBoolean("children_protect_switch");
        }
        // Only the icon is set here. The root layout keeps its inflated position until
        // setSwitchState is called.
        if (childrenProtectOn) {
            switchButton.setBackgroundResource(R.mipmap.cuckoo_cp_menu_kb_close);
        } else {
            switchButton.setBackgroundResource(R.mipmap.cuckoo_cp_menu_kb_open);
        }
        // 设置切换按钮点击事件
        switchButton.setOnClickListener(new SwitchClickListener(this, 3));
    }
}
