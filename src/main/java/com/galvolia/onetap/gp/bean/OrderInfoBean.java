/*
 * Describes one order as two ids, a request URL and an optional WxPayBean of payment fields. Each
 * setter returns the same object, so fields can be set in a chain. WxPayBean is an inner,
 * non-static class, so creating one needs an existing OrderInfoBean, as in order.new WxPayBean().
 * Nothing here builds, checks or uses the signature; the values are only stored and printed.
 */
package com.galvolia.onetap.gp.bean;

public class OrderInfoBean {

    String orderId;
    String outOrderId;
    String payRequestUrl;
    /**
     * wxSdk stays null when no such block is set, and toString then prints null for it.
     */
    WxPayBean wxSdk;

    /**
     * Each instance keeps a reference to the OrderInfoBean it was created from.
     */
    public class WxPayBean {
        String prepayId;
        String appId;
        String partnerId;
        String nonceStr;
        /**
         * timestamp is a boxed Long, so it can be null; unboxing it into a long in that case
         * throws NullPointerException.
         */
        Long timestamp;
        String packageValue;
        String sign;

        @Override
        public String toString() {
            return "WxPayBean{" +
                    "prepayId='" + prepayId + '\'' +
                    ", appId='" + appId + '\'' +
                    ", partnerId='" + partnerId + '\'' +
                    ", nonceStr='" + nonceStr + '\'' +
                    ", timestamp=" + timestamp +
                    ", packageValue='" + packageValue + '\'' +
                    ", sign='" + sign + '\'' +
                    '}';
        }

        public String getAppId() {
            return appId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSign() {
            return sign;
        }

        public Long getTimestamp() {
            return timestamp;
        }

        /**
         * Setters return this WxPayBean, so its fields can be filled in one expression, for
         * example w.setAppId(a).setNonceStr(n).setSign(s).
         */
        public WxPayBean setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WxPayBean setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WxPayBean setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WxPayBean setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WxPayBean setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WxPayBean setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public WxPayBean setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }
    }

    /**
     * Concatenation calls WxPayBean.toString for the nested block, so the whole order prints on
     * one line.
     */
    @Override
    public String toString() {
        return "OrderInfoBean{" +
                "orderId='" + orderId + '\'' +
                ", outOrderId='" + outOrderId + '\'' +
                ", payRequestUrl='" + payRequestUrl + '\'' +
                ", wxSdk=" + wxSdk +
                '}';
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public String getPayRequestUrl() {
        return payRequestUrl;
    }

    public WxPayBean getWxSdk() {
        return wxSdk;
    }

    public OrderInfoBean setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderInfoBean setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
        return this;
    }

    public OrderInfoBean setPayRequestUrl(String payRequestUrl) {
        this.payRequestUrl = payRequestUrl;
        return this;
    }

    public OrderInfoBean setWxSdk(WxPayBean wxSdk) {
        this.wxSdk = wxSdk;
        return this;
    }
}
