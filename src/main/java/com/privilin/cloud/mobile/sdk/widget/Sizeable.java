package com.privilin.cloud.mobile.sdk.widget;

import android.widget.TextView;

/**
 * A long press on a label of a {@link LabelsView}; true when it was handled.
 */
public interface Sizeable {
    boolean onLabelLongClick(TextView label, Object data, int position);
}
