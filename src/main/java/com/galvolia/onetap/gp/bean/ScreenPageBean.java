/*
 * Holds one record with an id, a country group id, a URL, and create and update times, each read
 * and written through plain accessors.
 */
package com.galvolia.onetap.gp.bean;

public class ScreenPageBean {

    private int countryGroupId;
    /**
     * The two times are boxed Long and stay null until set, while the int ids default to 0;
     * unboxing a null time throws NullPointerException.
     */
    private Long createTime;
    private int id;
    private Long updateTime;
    private String url;

    /**
     * Null fields print as the word null.
     */
    @Override
    public String toString() {
        return "ScreenPageBean{" +
                "countryGroupId=" + countryGroupId +
                ", createTime=" + createTime +
                ", id=" + id +
                ", updateTime=" + updateTime +
                ", url='" + url + '\'' +
                '}';
    }

    public int getCountryGroupId() {
        return countryGroupId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public void setCountryGroupId(int countryGroupId) {
        this.countryGroupId = countryGroupId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
