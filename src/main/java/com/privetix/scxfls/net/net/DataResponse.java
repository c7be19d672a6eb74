/*
 * Generic server reply with a success flag, a message and typed data. Replies are filled from
 * JSON, or built by failure when no reply arrived.
 */
package com.privetix.scxfls.net.net;

/**
 * 服务器的应答：是否成功、提示信息和数据
 */
public class DataResponse<T> {
    private boolean success;
    private String message;
    private T data;

    /** 请求没有得到应答时的失败结果 */
    public static <T> DataResponse<T> failure(String message) {
        // success is left false and data null, so callers see an ordinary failed reply carrying
        // the message.
        DataResponse<T> response = new DataResponse<>();
        response.message = message;
        return response;
    }

    public boolean success() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
