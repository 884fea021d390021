/*
 * Tips panel that shows one line about remaining play time or account status, picked from the
 * arguments written by newInstance. onViewCreated reads the play time in milliseconds, the x86
 * flag and the GamePlayBean back out of the bundle and chooses the text.
 */
package app.callback5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GamePlayBean;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.LanguageHelper;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

public class PlayTipsFragment extends Fragment {
    public long playTime;
    public TextView timeText;
    public GamePlayBean gamePlayBean;
    public int isX86GameCp = 0;

    public static PlayTipsFragment newInstance(long time, int orientation, GamePlayBean gamePlayBean, int is_x86) {
        PlayTipsFragment fragment = new PlayTipsFragment();
        Bundle bundle = new Bundle();

        bundle.putLong("play_time", time);
        bundle.putInt("orientation", orientation);
        bundle.putSerializable("gameplaybean", gamePlayBean);
        bundle.putInt("is_x86_game_cp", is_x86);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.cuckoo_fragment_player_tips, container, false);

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int minutes;
        TextView textView;
        String format;
        super.onViewCreated(view, bundle);

        // Language is applied before any resource strings below are looked up.
        LanguageHelper.setAppLanguage(getActivity().getApplicationContext());
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.cuckoo_cloud_archive_root);
        this.timeText = (TextView) view.findViewById(R.id.cuckoo_cloud_archive_tip_vip);
        Bundle arguments = getArguments();
        // Without arguments the fields keep their defaults: playTime 0 and isX86GameCp 0.
        if (arguments != null) {
            this.playTime = arguments.getLong("play_time");
            this.isX86GameCp = arguments.getInt("is_x86_game_cp");
            this.gamePlayBean = (GamePlayBean) arguments.getSerializable("gameplaybean");

        }


        if (isX86GameCp == 1) {
            // Milliseconds to whole minutes by integer division: 5,400,000 ms gives 90 and 119,999
            // ms gives 1.
            minutes = (int) (this.playTime / 1000 / 60);
            this.timeText.setText(String.format(ResUtils.getString(R.string.cuckoo_cloud_play_time_left), Integer.valueOf(minutes)));
        } else {
            // Other games branch on the bean's user status: 2 shows an end date, 3 a fixed
            // message, any other value the minutes left.
            int property = this.gamePlayBean.getUserStatus();

            if (property == 2) {
                long l = gamePlayBean.getServerCurrentDate();
                // The end moment is the server's current time plus the bean's play time, formatted
                // with day, month name, year and time.
                String transferLongToDate = DateUtils.transferLongToDate("d MMMM, yyyy HH:mm:ss", l + gamePlayBean.getPlayTime());
                this.timeText.setText(ResUtils.getString(R.string.cuckoo_cp_time_2) + transferLongToDate);
            } else {
                if (property == 3) {
                    TextView textView2 = this.timeText;
                    format = ResUtils.getString(R.string.cuckoo_dy);
                    textView2.setText(format);
                } else {
                    minutes = (int) (this.playTime / 1000 / 60);
                    textView = this.timeText;
                    format = String.format(ResUtils.getString(R.string.cuckoo_cloud_play_time_left), Integer.valueOf(minutes));
                    textView.setText(format);
                }
            }
        }

        // The text is made visible whichever branch ran.
        this.timeText.setVisibility(View.VISIBLE);
    }
}
