/*
 * Holds a result with an update type, a force value, version strings, download URLs, a size, an
 * md5 string, a title and a description. It implements Serializable, and every value is stored
 * exactly as supplied, with no checks.
 */
package com.galvolia.onetap.gp.bean;

import java.io.Serializable;

public class VersionResultBean implements Serializable {

    /**
     * updateType and isForce stay raw ints, so callers decide what each value means; an unset
     * field reads as 0.
     */
    private int updateType;
    private String apkUrl;
    private String description;
    private String size;
    private String sdkVersion;
    private String versionName;
    private String sdkUrl;
    private int isForce;
    /**
     * md5 is only stored; nothing here computes a digest or compares one against downloaded data.
     */
    private String md5;
    private String title;

    public String getApkUrl() {
        return apkUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getMd5() {
        return md5;
    }

    public String getSdkUrl() {
        return sdkUrl;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setSdkUrl(String sdkUrl) {
        this.sdkUrl = sdkUrl;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
