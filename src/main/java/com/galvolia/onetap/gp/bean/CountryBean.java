/*
 * Plain data holder for one entry with an id, several URLs, a node name, a description, ordering
 * and enable values, and create and update times. Every field is private and set through a void
 * setter. Nothing in the class validates the URLs, tests the enable value or sorts by sort, so
 * those meanings are left to callers.
 */
package com.galvolia.onetap.gp.bean;

public class CountryBean {

    private String apiUrl;
    /**
     * createTime and updateTime are boxed Long, so they stay null when never set, while the int
     * fields default to 0; unboxing a null time into a long throws NullPointerException.
     */
    private Long createTime;
    private String desc;
    private int id;
    /**
     * isEnable is exposed as a raw int rather than a boolean, so callers decide which values count
     * as enabled.
     */
    private int isEnable;
    private String nodeName;
    private String reportUrl;
    private String saasSdkUrl;
    private int sort;
    private String statisticId;
    private Long updateTime;

    /**
     * Built by string concatenation, so a null String or Long field prints as the word null.
     */
    @Override
    public String toString() {
        return "CountryBean{" +
                "apiUrl='" + apiUrl + '\'' +
                ", createTime=" + createTime +
                ", desc='" + desc + '\'' +
                ", id=" + id +
                ", isEnable=" + isEnable +
                ", nodeName='" + nodeName + '\'' +
                ", saasSdkUrl='" + saasSdkUrl + '\'' +
                ", sort=" + sort +
                ", statisticId='" + statisticId + '\'' +
                ", updateTime=" + updateTime +
                '}';
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getSaasSdkUrl() {
        return saasSdkUrl;
    }

    public int getSort() {
        return sort;
    }

    public String getStatisticId() {
        return statisticId;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setSaasSdkUrl(String saasSdkUrl) {
        this.saasSdkUrl = saasSdkUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatisticId(String statisticId) {
        this.statisticId = statisticId;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
