/*
 * Watches text fields for two screens, selected by kind. Kind 0 belongs to EditNameActivity: after
 * each edit it shows the trimmed length against a limit of 20 in tvNum, so "  Ann " gives "3/20".
 * Any other kind belongs to an AlbumFragment. On each change it updates an "n/1000" counter and
 * swaps the title background, using the fragment's anonymous flag so the non-empty background is
 * set only once per run of non-empty text.
 */
package com.galvolia.onetap.gp.ui.set;

import com.galvolia.onetap.gp.R;
import android.text.Editable;
import android.text.TextWatcher;

import app.listener2.AlbumFragment;

public final class InputWatcher implements TextWatcher {
    public final int kind;
    /**
     * Cast to EditNameActivity or AlbumFragment according to kind, so the object passed in must
     * match the kind.
     */
    public final Object obj;

    public InputWatcher(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // A null sequence leaves both the counter and the background untouched. Otherwise
                // the counter shows the untrimmed length, so typing "ab " gives "3/1000".
                if (s != null) {
                    int length = s.length();
                    // Emptying the field clears the flag and picks the background from isEmpty and
                    // checkInput(false). The same drawable is used when isEmpty is true and when
                    // checkInput fails.
                    if (length == 0) {
                        ((AlbumFragment) this.obj).anonymous = false;
                        if (((AlbumFragment) this.obj).isEmpty) {
                            ((AlbumFragment) this.obj).titleText.setBackgroundResource(R.drawable.drawable_7f080163);
                        } else if (((AlbumFragment) this.obj).checkInput(false)) {
                            ((AlbumFragment) this.obj).titleText
                                    .setBackgroundResource(R.drawable.drawable_7f080132);
                        } else {
                            ((AlbumFragment) this.obj).titleText.setBackgroundResource(R.drawable.drawable_7f080163);
                        }
                    } else if (!((AlbumFragment) this.obj).anonymous) {
                        ((AlbumFragment) this.obj).anonymous = true;
                        ((AlbumFragment) this.obj).titleText
                                .setBackgroundResource(R.drawable.drawable_7f080130);
                    }
                    ((AlbumFragment) this.obj).countText.setText(length + "/1000");
                }
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                ((EditNameActivity) this.obj).tvNum.setText(editable.toString().trim().length() + "/20");
                return;
            default:
                return;
        }
    }
}
