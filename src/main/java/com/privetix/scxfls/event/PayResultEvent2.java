/*
 * Unlike the other result events it is mutable: built empty and filled by setters, it stays false
 * and null until set.
 */
package com.privetix.scxfls.event;

/**
 * 会员状况已按订单更新（成功）或更新失败及原因
 */
public class PayResultEvent2 {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
