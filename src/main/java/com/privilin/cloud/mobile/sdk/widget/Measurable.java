package com.privilin.cloud.mobile.sdk.widget;

import android.widget.TextView;

/**
 * A tap on a label of a {@link LabelsView}: the label view, its entry of the list and its index.
 */
public interface Measurable {
    void onLabelClick(TextView label, Object data, int position);
}
