/*
 * Collects the eight string values of an order request: app order id, currency, goods body, goods
 * id, goods subject, pay type, proto data and total fee. All are set and read through plain
 * accessors, with no validation in this class.
 */
package com.privilin.cloud.mobile.sdk.entity;

public class LianYunOrderParam {

    private String appOrderId;
    private String currency;
    private String goodsBody;
    private String goodsId;
    private String goodsSubject;
    private String payType;
    /**
     * Kept as an opaque string; nothing here decodes or inspects it.
     */
    private String protoData;
    /**
     * A String rather than a number, so its format is left to whoever sets it; nothing here parses
     * or range-checks it.
     */
    private String totalFee;

    public String getAppOrderId() {
        return appOrderId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getGoodsBody() {
        return goodsBody;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsSubject() {
        return goodsSubject;
    }

    public String getPayType() {
        return payType;
    }

    public String getProtoData() {
        return protoData;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setAppOrderId(String appOrderId) {
        this.appOrderId = appOrderId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setGoodsBody(String goodsBody) {
        this.goodsBody = goodsBody;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsSubject(String goodsSubject) {
        this.goodsSubject = goodsSubject;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProtoData(String protoData) {
        this.protoData = protoData;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}
