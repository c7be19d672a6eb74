/*
 * Immutable registration outcome: a success flag and a message, both fixed at construction.
 */
package com.privetix.scxfls.event;

/**
 * 注册结果
 */
public class RegisterEvent {
    private final boolean success;
    private final String message;

    public RegisterEvent(boolean success, String message) {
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
