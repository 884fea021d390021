/*
 * Holds a tab's title, its selection flag and the fragment it shows. All fields are public and
 * mutable, and toString includes the fragment's own string form.
 */
package com.privilin.cloud.mobile.sdk.entity;

import androidx.annotation.NonNull;

import app.base.BaseMvpFragment;

public class TabBean {
    public String tabTitle;
    public boolean isSelected;
    public BaseMvpFragment<?> fragment;

    public TabBean(String tabTitle, boolean isSelected, BaseMvpFragment<?> fragment) {
        this.tabTitle = tabTitle;
        this.isSelected = isSelected;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public String toString() {
        return "TabBean{" + "tabTitle='" + tabTitle + '\'' + ", isSelected=" + isSelected + ", fragment=" + fragment + '}';
    }
}
