package com.privilin.cloud.mobile.sdk.widget;

import android.view.View;

import app.veltefen.VelteFenManager;
import app.preview.PreviewOverlay;

/**
 * Type 0 opens VelteFenManager's big wait dialog. Every other type returns without doing anything
 * visible.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public SwitchClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch(type) {
            case 0: {
                int defaultType = SmallWaitLayout.defaultType;
                VelteFenManager velteFenManager = VelteFenManager.instance;
                velteFenManager.showBigWaitDialog();
                return;
            }
            default: {
                return;
            }
        }
    }
}
