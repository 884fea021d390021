/*
 * Shows a centered notice with a title, a description and a confirm button, and back press or an
 * outside touch does not close it. newInstance sets up the window and turns off cancelling.
 * createContentView binds the three text views, and onInit then fills them from string resources
 * and attaches a click listener of type 24; onInit uses those views, so it must run after
 * createContentView. onInit also creates a DialogPresenter with this dialog as its view, and
 * onDismiss detaches it.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.base.BaseDialog;
import app.callback.MessageCallback;
import app.presenter.DialogPresenter;
import app.savedstate.GenericClickListener;

public final class DistanceTestDialog extends BaseDialog implements MessageCallback {
    public TextView confirmButton;
    public TextView titleView;
    public TextView messageView;
    public DialogPresenter eventHelper;
    /**
     * Set alongside setOwnerActivity so the activity is also reachable as a plain field.
     */
    public Activity ownerActivity;

    public DistanceTestDialog(Context context) {
        super(context);
    }

    public static DistanceTestDialog newInstance(Activity activity) {
        DistanceTestDialog dialog = new DistanceTestDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.ownerActivity = activity;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // The attributes are written back with only the gravity changed; no width or height is set
        // here.
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public final View createContentView() {
        View root = View.inflate(getContext(), R.layout.cuckoo_dialog_distance_test, null);
        titleView = root.findViewById(R.id.tv_distance_title);
        messageView = root.findViewById(R.id.tv_distance_desc);
        confirmButton = root.findViewById(R.id.tv_distance_gotit);
        return root;
    }

    @Override
    public final void onInit() {
        eventHelper = new DialogPresenter(0);
        eventHelper.view = this;
        titleView.setText(ResUtils.getString(R.string.cuckoo_distance_check));
        messageView.setText(ResUtils.getString(R.string.cuckoo_distance_desc));
        confirmButton.setText(ResUtils.getString(R.string.cuckoo_confirm));
        confirmButton.setOnClickListener(new GenericClickListener(this, 24));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (eventHelper != null) {
            // The null check covers a dismiss that happens before onInit created the presenter.
            eventHelper.detach();
        }
    }

    @Override
    public final void onMessage2(String str) {
        throw null;
    }
}
