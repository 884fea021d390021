/*
 * Serializable selectable item pairing an id with a description, plus an isSelect flag that starts
 * false. Fields are public and also reachable through getters and setters.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;

public class ReportQuestionData implements Serializable {
    public int id;
    public boolean isSelect;
    public String description;

    public ReportQuestionData(int id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * No-argument form leaves id at 0 and description null, for callers that fill the fields
     * afterwards.
     */
    public ReportQuestionData() {
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


}
