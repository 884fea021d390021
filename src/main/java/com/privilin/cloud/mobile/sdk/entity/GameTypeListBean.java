/*
 * Holds one type record with the same shape as GameLabelBean: an id, a product id, a name, an icon
 * string, a sort value and two time strings. All are exposed through plain accessors, and the
 * class is Serializable.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;

public class GameTypeListBean implements Serializable {

    /**
     * The numeric fields are boxed Integers, so they start as null rather than 0. Assigning
     * getId() or getSort() to an int throws NullPointerException while unset.
     */
    private Integer id;
    private Integer productMainId;
    private String typeName;
    private String icon;
    private Integer sort;
    private String createTime;
    private String updateTime;

    /**
     * Null Integer fields print as null, not 0, and string fields are quoted.
     */
    @Override
    public String toString() {
        return "GameTypeListBean{" +
                "id=" + id +
                ", productMainId=" + productMainId +
                ", typeName='" + typeName + '\'' +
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

    public Integer getId() {
        return id;
    }

    public Integer getProductMainId() {
        return productMainId;
    }

    public Integer getSort() {
        return sort;
    }

    public String getTypeName() {
        return typeName;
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

    public void setId(Integer id) {
        this.id = id;
    }

    public void setProductMainId(Integer productMainId) {
        this.productMainId = productMainId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
