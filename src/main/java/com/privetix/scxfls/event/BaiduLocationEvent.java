package com.privetix.scxfls.event;

/**
 * 街景 ID 查询结果
 */
public class BaiduLocationEvent extends RequestResult {
}
