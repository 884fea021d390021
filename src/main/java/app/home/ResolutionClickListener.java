/*
 * Handles a tap on one entry of ResolutionMenuAdapter. A locked entry only shows a toast, unless
 * the adapter's switchState is 1. Otherwise the tap asks the player to switch to that resolution,
 * marks it as selected in the fragment's resolution adapter, redraws that list and notifies the
 * fragment.
 */
package app.home;

import android.view.View;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.privilin.cloud.mobile.sdk.util.ToastUtils;
import com.privilin.hmcp.beans.ResolutionInfo;

import app.callback5.MultiCallbackHandler;
import app.ui.dialog.VelteFenFragment;

public final class ResolutionClickListener implements View.OnClickListener {
    public final ResolutionMenuAdapter adapter;
    /**
     * Computed by ResolutionMenuAdapter from freeLimit when the row is bound, so it reflects the
     * list as it was at bind time.
     */
    public final boolean locked;
    public final int position;

    public ResolutionClickListener(ResolutionMenuAdapter adapter, boolean locked, int position) {
        this.adapter = adapter;
        this.locked = locked;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // switchState 1 overrides the lock; with any other value, a locked entry cannot be chosen.
        if (adapter.switchState != 1 && locked) {
            ToastUtils.showBlackToast(adapter.mContext, ResUtils.getString(R.string.cuckoo_switch_resolution), null);
        } else {
            MultiCallbackHandler handler = this.adapter.presenter;
            // position is the bind-time index, so it must still be valid in mDatas when the tap
            // happens.
            ResolutionInfo info = (ResolutionInfo) adapter.mDatas.get(position);
            // The presenter's target must be a VelteFenFragment, or this cast throws
            // ClassCastException.
            VelteFenFragment fragment = (VelteFenFragment) handler.target;
            fragment.getActivity();
            // The player is asked to switch first, and only then is the selection updated in the
            // menu.
            fragment.videoView.onSwitchResolution(1, info, 0);
            ResolutionMenuAdapter resolutionAdapter = fragment.resolutionAdapter;
            // The id is set before notifyDataSetChanged, so every row rebinds against the new
            // choice and only the tapped entry is highlighted.
            resolutionAdapter.selectedId = info.id;
            resolutionAdapter.notifyDataSetChanged();
            VelteFenFragment.onResolutionSwitched(fragment);
        }
    }
}
