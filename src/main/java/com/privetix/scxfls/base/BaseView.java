/*
 * Three callbacks, each taking a message, that a screen implements to report results.
 */
package com.privetix.scxfls.base;

/**
 * 界面回调：提示信息、有数据、无数据
 */
public interface BaseView {

    void onMessage(String message);

    void onShowData(String message);

    void onNoData(String message);
}
