package com.privilin.cloud.mobile.sdk.entity;

/**
 * The answer to an order creation: the id of the order the payment is then made for.
 */
public class CreateOrderBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "CreateOrderBean{orderId='" + orderId + "'}";
    }
}
