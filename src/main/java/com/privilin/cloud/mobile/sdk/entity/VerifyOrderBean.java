/*
 * Keeps an order status as a string and reads it against four int codes. verifyOrderSuccess tests
 * it for the success code, and the static isNeedRetryVerifyOrder decides from any status string
 * whether verification should be repeated.
 */
package com.privilin.cloud.mobile.sdk.entity;

import com.privilin.cloud.mobile.sdk.util.LogsAux;

public class VerifyOrderBean {

    public static final int ORDER_STATUS_PAY_SUCCESS = 1;
    /**
     * 支付失败
     */
    public static final int ORDER_STATUS_PAY_FAILURE = -1;
    /**
     * 取消支付
     */
    public static final int ORDER_STATUS_PAY_CANCEL = 2;
    /**
     * 未支付
     */
    public static final int ORDER_STATUS_NOT_PAY = 0;

    /**
     * 验证订单接口返回的订单状态是否处于未支付状态，此状态需要重新验证
     * 支付失败和未支付状态都需要再次验证支付，取消支付不需要再次验证
     */
    public static boolean isNeedRetryVerifyOrder(String orderStatus) {
        // Integer.valueOf throws on null or non-numeric text, and the catch logs the error and
        // returns false. For example, "-1" and "0" give true, "1" and "2" give false, and "abc"
        // gives false.
        try {
            int status = Integer.valueOf(orderStatus);
            return status == ORDER_STATUS_PAY_FAILURE || status == ORDER_STATUS_NOT_PAY;
        } catch (Exception exception) {
            LogsAux.e(exception.getMessage());
            return false;
        }
    }

    private String orderStatus;

    @Override
    public String toString() {
        return "VerifyOrderBean{" +
                "orderStatus='" + orderStatus + '\'' +
                '}';
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * 验证支付是否成功
     */
    public boolean verifyOrderSuccess() {
        // Uses the same parse as the check above: "1" gives true, while null or "x" is logged and
        // gives false.
        try {
            return Integer.valueOf(orderStatus) == ORDER_STATUS_PAY_SUCCESS;
        } catch (Exception exception) {
            LogsAux.e(exception.getMessage());
            return false;
        }
    }
}
