/*
 * Represents one prize-pool entry identified by id, with its type and equity value; equality,
 * hashing and natural order all use id alone.
 */
package com.privilin.cloud.mobile.sdk.entity;

import androidx.annotation.Nullable;

public class DrawResultBean implements Comparable<DrawResultBean> {
    private int equityValue;
    private int id;
    private int type;

    @Override
    public int compareTo(DrawResultBean drawResultBean) {
        if (drawResultBean != null) {
            return Integer.compare(drawResultBean.id, this.id);
        }
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        DrawResultBean that = (DrawResultBean) obj;

        if (this.id != that.id) {
            return false;
        }
        return true;
    }

    /**
     * Returning id keeps hashCode consistent with equals, which also compares only id.
     */
    @Override
    public int hashCode() {
        return id;
    }

    public int getEquityValue() {
        return equityValue;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isX86() {
        return type == 2;
    }

    public void setEquityValue(int equityValue) {
        this.equityValue = equityValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
