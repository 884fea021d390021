package app.gift;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.entity.GiftDataBean;
import com.privilin.cloud.mobile.sdk.util.DateUtils;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import app.data.UserCache;

/**
 * The gift pack note: the current gift (UserCache.giftData) with the time it is still offered,
 * shown once a day when the gift data arrives.
 */
public final class GiftDialog extends Dialog {

    private GiftDialog(Activity activity) {
        super(activity);
    }

    /**
     * Shows the note on activity; nothing happens without an activity, without a gift or when the
     * gift's time is over. cancelable lets back and an outside touch close it.
     */
    public static void show(Activity activity, boolean cancelable) {
        GiftDataBean gift = UserCache.instance.giftData;
        if (activity == null || activity.isFinishing() || gift == null || gift.getRemainSeconds() <= 0) {
            return;
        }
        GiftDialog dialog = new GiftDialog(activity);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics());
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setText(TextUtils.isEmpty(gift.getTitle()) ? ResUtils.getString(R.string.cuckoo_gift_title) : gift.getTitle());
        root.addView(title);
        TextView time = new TextView(activity);
        time.setText(DateUtils.changeSeconds(gift.getRemainSeconds()));
        root.addView(time);
        TextView ok = new TextView(activity);
        ok.setText(ResUtils.getString(R.string.cuckoo_ok));
        ok.setPadding(0, padding, 0, 0);
        ok.setTextColor(Color.parseColor("#2A7AFF"));
        ok.setOnClickListener(v -> dialog.dismiss());
        root.addView(ok);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }
}
