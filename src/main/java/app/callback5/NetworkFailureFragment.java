package app.callback5;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privilin.cloud.mobile.sdk.R;

/**
 * Shown over the loading screen when its request failed: a "no network" line and a retry button
 * that asks the host to load again (the host removes this fragment first).
 */
public final class NetworkFailureFragment extends Fragment {
    public RefreshCallback host;

    public static NetworkFailureFragment newInstance(RefreshCallback host) {
        NetworkFailureFragment fragment = new NetworkFailureFragment();
        fragment.host = host;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setClickable(true);
        TextView message = new TextView(inflater.getContext());
        message.setText(R.string.cuckoo_no_network);
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        Button retry = new Button(inflater.getContext());
        retry.setText(R.string.cuckoo_retry);
        retry.setOnClickListener(v -> {
            if (host != null) {
                host.refresh();
            }
        });
        root.addView(retry);
        return root;
    }
}
