/*
 * Wraps a BannerDataBean list given at construction; with no setter, the list reference cannot be
 * replaced afterwards.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;
import java.util.List;

public class HomeBannerBean implements Serializable {

    private List<BannerDataBean> dataBeans;

    public HomeBannerBean(List<BannerDataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    public List<BannerDataBean> getDataBeans() {
        return dataBeans;
    }

    /**
     * Returns the fixed value 12 whatever the list holds.
     */
    public int getType() {
        return 12;
    }
}
