/*
 * Carries an order number and its pay status; PayManager passes the number to the payment SDKs.
 */
package com.privetix.scxfls.net.net.common.vo;

/**
 * 订单：订单号和支付状态
 */
public class OrderVO {
    private String orderNumber;
    private PayStatus payStatus;

    public String getOrderNumber() {
        return orderNumber;
    }

    public PayStatus getPayStatus() {
        return payStatus;
    }

    public enum PayStatus {
        PENDING, PAID, REFUNDED, CLOSED
    }
}
