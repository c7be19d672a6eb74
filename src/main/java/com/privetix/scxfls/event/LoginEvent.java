/*
 * Immutable login outcome: a success flag and a message, both fixed at construction.
 */
package com.privetix.scxfls.event;

/**
 * 登录结果
 */
public class LoginEvent {
    private final boolean success;
    private final String message;

    public LoginEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
