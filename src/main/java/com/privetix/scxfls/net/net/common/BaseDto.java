package com.privetix.scxfls.net.net.common;

/**
 * 请求参数的基类；没有参数的请求提交一个空的 BaseDto
 */
public class BaseDto {
}
