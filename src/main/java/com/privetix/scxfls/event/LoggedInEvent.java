package com.privetix.scxfls.event;

/**
 * 用户在登录界面登录成功，打开着的界面据此刷新
 */
public class LoggedInEvent {
}
