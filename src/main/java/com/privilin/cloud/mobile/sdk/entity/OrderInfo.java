/*
 * Holds an order's user id, order id, product type, product id, purchase token and status, mapped
 * by fastjson's @JSONField to JSON keys of the same names. It can be built empty or from the four
 * identifying fields, with the token and status filled in later through setters.
 */
package com.privilin.cloud.mobile.sdk.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderInfo {

    // 用户ID
    @JSONField(name = "userId")
    public String userId;
    // 订单号
    @JSONField(name = "orderId")
    public String orderId;
    // 商品类型
    @JSONField(name = "productType")
    public String productType;
    // 商品ID
    @JSONField(name = "productId")
    public String productId;
    // 购买凭证
    @JSONField(name = "purchaseToken")
    public String purchaseToken;
    // 订单状态
    @JSONField(name = "orderStatus")
    int orderStatus = 0;


    /**
     * Leaves every string null and orderStatus at 0.
     */
    public OrderInfo() {
    }

    /**
     * userId is left out; purchaseToken, productType and productId print without quotes, unlike
     * orderId.
     */
    @Override
    public String toString() {
        return "OrderInfo{" +
                "orderId='" + orderId + '\'' +
                ", purchaseToken=" + purchaseToken +
                ", productType=" + productType +
                ", productId=" + productId +
                ", orderStatus= " + orderStatus +
                '}';
    }

    /**
     * Leaves purchaseToken null and orderStatus at 0.
     */
    public OrderInfo(String userId, String orderId, String productType, String productId) {
        this.userId = userId;
        this.orderId = orderId;
        this.productType = productType;
        this.productId = productId;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * orderStatus is package-private while the string fields are public, so code outside the
     * package reaches it only through this getter and its setter.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
