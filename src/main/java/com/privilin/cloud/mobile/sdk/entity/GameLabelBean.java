/*
 * Holds one label record: an id, a product id, a name, an icon string, a sort value and creation
 * and update times. These are set and read through plain accessors, and the class is Serializable
 * so it can be passed as serialized data.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;

public class GameLabelBean implements Serializable {

    /**
     * Primitive ints default to 0 when never set, so an unset id cannot be told apart from an id
     * of 0.
     */
    private int id;
    private int productMainId;
    private String labelName;
    private String icon;
    /**
     * Stored as given; nothing in this class orders records by it.
     */
    private int sort;
    /**
     * Both times are kept as plain strings with no parsing or format check here.
     */
    private String createTime;
    private String updateTime;

    /**
     * Prints every field, with the string fields in single quotes; a null string prints as null.
     */
    @Override
    public String toString() {
        return "GameLabelBean{" +
                "id=" + id +
                ", productMainId=" + productMainId +
                ", labelName='" + labelName + '\'' +
                ", icon='" + icon + '\'' +
                ", sort=" + sort +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getProductMainId() {
        return productMainId;
    }

    public int getSort() {
        return sort;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setProductMainId(int productMainId) {
        this.productMainId = productMainId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
