/*
 * Fragment base that runs onLazyLoad once, the first time the fragment is both visible to the user
 * and past onActivityCreated. Either setUserVisibleHint or onResume can trigger it, whichever sees
 * both conditions first.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privilin.cloud.mobile.sdk.util.LogsAux;

public abstract class LazyFragment extends Fragment {
    public Context context;

    public boolean isViewCreated = false;
    public boolean isVisibleToUser = false;
    /**
     * Never set back to true, so onLazyLoad runs at most once per instance even if the view is
     * rebuilt.
     */
    public boolean isFirstVisible = true;
    public final String className = getClass().getName();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && isViewCreated) {
            if (isFirstVisible) {
                onLazyLoad();
                isFirstVisible = false;
            }
            LogsAux.d("--visibleToUser--");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // isVisibleToUser starts false, so unless setUserVisibleHint(true) is called, resuming
        // never triggers the lazy load.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                onLazyLoad();
                isFirstVisible = false;
            }
            LogsAux.d("--visibleToUser--");
        }
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isViewCreated = false;
    }

    public void onLazyLoad() {

    }
}
