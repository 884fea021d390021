package app.crash.persist;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvolia.onetap.gp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ui.dialog.ActionClickListener;
import app.ui.listener.PermissionClickListener;

/**
 * A small sheet at the bottom of a screen, in three forms, and the report folders of the crash
 * store.
 * Sheets: a confirm sheet (title and the confirm button's label) whose two buttons call the target's
 * app.ui.listener.ActionCallback (onConfirm, or onCancel for the action asked about); kind 12,
 * the "thanks for your pick" note of the recommend page (OK goes through ActionClickListener 0);
 * kind 13, the photo source chooser of the profile editor (camera, album, cancel through
 * PermissionClickListener). target is the sheet's callback.
 * Crash store: the folders of session events and of the reports waiting to be sent, with the
 * file helpers the store uses.
 */
public final class ActionSheet extends Dialog {

    public static final int KIND_CONFIRM = 0;
    public static final int KIND_RECOMMEND_DONE = 12;
    public static final int KIND_PHOTO_SOURCE = 13;

    public final int kind;
    public final String title;
    /** The confirm button's label; the default label when empty. */
    public final String message;
    public Object target;

    public final Object sessionsDir;
    public final Object reportsDir;
    public final Object priorityReportsDir;
    public final Object nativeReportsDir;

    public ActionSheet(Context context, int kind) {
        super(context);
        this.kind = kind;
        this.title = null;
        this.message = null;
        this.sessionsDir = null;
        this.reportsDir = null;
        this.priorityReportsDir = null;
        this.nativeReportsDir = null;
    }

    public ActionSheet(Context context, String title, String message) {
        super(context);
        this.kind = KIND_CONFIRM;
        this.title = title;
        this.message = message;
        this.sessionsDir = null;
        this.reportsDir = null;
        this.priorityReportsDir = null;
        this.nativeReportsDir = null;
    }

    /** The crash store under root: sessions, reports, priority-reports and native-reports. */
    public ActionSheet(Context context, File root) {
        super(context);
        this.kind = -1;
        this.title = null;
        this.message = null;
        this.sessionsDir = prepare(new File(root, "sessions"));
        this.reportsDir = prepare(new File(root, "reports"));
        this.priorityReportsDir = prepare(new File(root, "priority-reports"));
        this.nativeReportsDir = prepare(new File(root, "native-reports"));
    }

    private static File prepare(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The file fileName of session sessionId; the session's folder is made when missing. */
    public File getSessionFile(String sessionId, String fileName) {
        File sessionDir = new File((File) sessionsDir, sessionId);
        sessionDir.mkdirs();
        return new File(sessionDir, fileName);
    }

    /** A listing as a list; an empty list for null (a missing or unreadable folder). */
    public static List toList(File[] files) {
        return files == null ? Collections.emptyList() : new ArrayList<>(Arrays.asList(files));
    }

    /** Deletes file, and a folder with everything in it. */
    public static void deleteFile(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }

    private boolean built;

    @Override
    public void show() {
        if (!built && getWindow() != null) {
            built = true;
            setContentView(buildContent());
            Window window = getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        super.show();
    }

    /** Same as show(). */
    public void showSheet() {
        show();
    }

    /** Same as dismiss(). */
    public void close() {
        dismiss();
    }

    private View buildContent() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = dp(16);
        root.setPadding(padding, padding, padding, padding);
        switch (kind) {
            case KIND_RECOMMEND_DONE:
                root.addView(text(context.getString(R.string.cuckoo_great_pick), 17, false, null));
                root.addView(text(context.getString(R.string.cuckoo_ok), 16, true, new ActionClickListener(this, 0)));
                break;
            case KIND_PHOTO_SOURCE:
                root.addView(text(context.getString(R.string.permission_name_camera), 16, true, new PermissionClickListener(this, 1)));
                root.addView(text(context.getString(R.string.album_select), 16, true, new PermissionClickListener(this, 0)));
                root.addView(text(context.getString(android.R.string.cancel), 16, true, new PermissionClickListener(this, 2)));
                break;
            default:
                if (!TextUtils.isEmpty(title)) {
                    root.addView(text(title, 17, false, null));
                }
                root.addView(text(TextUtils.isEmpty(message) ? context.getString(R.string.cuckoo_confirm) : message, 16, true,
                        new app.ui.listener.ActionClickListener(this, 1)));
                root.addView(text(context.getString(android.R.string.cancel), 16, true,
                        new app.ui.listener.ActionClickListener(this, 0)));
        }
        return root;
    }

    private TextView text(String value, int sizeSp, boolean button, View.OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(10), 0, dp(10));
        view.setTextColor(button ? Color.parseColor("#2A7AFF") : Color.parseColor("#222222"));
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
