/*
 * Dialog with one text field and a confirm button that sends a line of text to an
 * OnTextSendListener. The constructor inflates the layout, makes the window full width and wires
 * the field, the button, the outer area and the content area to handlers that dismiss the dialog.
 * show raises the soft keyboard with the field focused, and dismiss hides it again. The back key
 * reaches the dialog through EditTextPreIme before the keyboard consumes it. A listener must be
 * set before confirm is tapped with non-empty text.
 */
package com.privilin.hmcp.widgets;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.privilin.hmcp.R;
import com.privilin.hmcp.business.ResourceManager;
import com.privilin.hmcp.widgets.view.EditTextPreIme;

public class InputEditDialog extends Dialog {
    private static final String TAG = "InputEditDialog";
    /**
     * inputManager is used only by showSoftKeyboard, and mInputMethodManager is used for hiding
     * and is the one returned by getInputMethodManager; both come from the same
     * INPUT_METHOD_SERVICE lookup on the given context.
     */
    protected InputMethodManager inputManager;
    private EditTextPreIme messageTextView;
    private RelativeLayout rlDlg;
    private InputMethodManager mInputMethodManager;
    private Button confirmBtn;
    private Context mContext;
    private OnTextSendListener mOnTextSendListener;

    public InputEditDialog(Context context, int theme, View.OnKeyListener keyListener, TextView.OnEditorActionListener editorActionListener, String hint) {
        super(context, theme);
        mContext = context;
        setContentView(R.layout.hm_dialog_input_edit);
        // The window spans the full width, wraps its height and has a transparent background, so
        // only the layout's own views show.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        messageTextView = findViewById(R.id.et_input_message);
        // The pre-IME listener lets the back key close the dialog even while the keyboard is open.
        messageTextView.setKeyEventListener(mKeyEventPreImeListener);
        messageTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        messageTextView.setHint(hint);

        confirmBtn = findViewById(R.id.confrim_btn);
        mInputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        confirmBtn.setOnClickListener(v -> handleConfirm(v));
        messageTextView.setOnEditorActionListener(editorActionListener);
        messageTextView.setOnKeyListener(keyListener);

        rlDlg = findViewById(R.id.rl_outside_view);
        rlDlg.setOnClickListener(v -> handleOutside(v));
        LinearLayout dialogContent = findViewById(R.id.rl_inputdlg_view);
        this.setCanceledOnTouchOutside(true);// 设置窗口外可点击
        this.setCancelable(true);// 设置是否可以通过点击Back键取消
        dialogContent.setOnClickListener(v -> handleContent(v));

    }

    private void handleConfirm(View view) {
        // Text is trimmed first, so input made only of spaces counts as empty and shows a toast
        // instead of being sent.
        String textBody = messageTextView.getText().toString().trim();
        if (!TextUtils.isEmpty(textBody)) {
            //执行发消息逻辑
            mOnTextSendListener.onTextSend(textBody);
            //隐藏软键盘
            mInputMethodManager.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
            mInputMethodManager.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
            messageTextView.setText("");
            dismiss();
        } else {
            Toast.makeText(mContext, ResourceManager.getString(R.string.privilin_hmcp_input_content_empty), Toast.LENGTH_SHORT).show();
        }
        // Runs in both branches, so the field is left empty even after the empty-input toast.
        messageTextView.setText(null);
    }

    private void handleOutside(View view) {
        if (view.getId() != R.id.rl_inputdlg_view) {
            dismiss();
        }
    }

    private void handleContent(View view) {
        // A tap on the content area also hides the keyboard and dismisses the dialog.
        mInputMethodManager.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
        dismiss();
    }

    private EditTextPreIme.KeyEventPreImeListener mKeyEventPreImeListener = new EditTextPreIme.KeyEventPreImeListener() {
        @Override
        public void onEvent(KeyEvent keyEvent) {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                dismiss();
            }
        }
    };


    /**
     * 设置输入框的焦点并且显示输入键盘
     */
    private void showSoftKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void dismiss() {
        // Every dismissal path here, including confirm, the back key and taps outside or on the
        // content, ends in this method and hides the keyboard.
        super.dismiss();
        mInputMethodManager.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
    }

    @Override
    public void show() {
        // The visible-state and resize settings are set together, so both stay in effect.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.show();
        // Focus and the keyboard are requested once the window is shown.
        showSoftKeyboard(messageTextView);
    }

    /**
     * These getters expose the hiding manager and the field itself, so callers can drive input
     * directly.
     */
    public InputMethodManager getInputMethodManager() {
        return mInputMethodManager;
    }

    public EditText getMessageEditText() {
        return messageTextView;
    }

    /**
     * Must be set before a non-empty confirm, because handleConfirm calls the listener without a
     * null check.
     */
    public void setOnTextSendListener(OnTextSendListener mOnTextSendListener) {
        this.mOnTextSendListener = mOnTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

}
