package com.privetix.scxfls.event;

/**
 * 网络请求结果：HttpClient 填入应答内容并通过 EventBus 发出
 */
public class RequestResult {
    public String content;
    public boolean success;
}
