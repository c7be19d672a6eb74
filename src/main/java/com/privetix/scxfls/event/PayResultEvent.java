/*
 * Immutable payment outcome. When order creation fails, DashangApi posts one with success false, a
 * null order id and the server's message.
 */
package com.privetix.scxfls.event;

/**
 * 支付结果：是否支付成功、订单号和提示信息
 */
public class PayResultEvent {
    private final boolean success;
    private final String orderId;
    private final String message;

    public PayResultEvent(boolean success, String orderId, String message) {
        this.success = success;
        this.orderId = orderId;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getMessage() {
        return message;
    }
}
