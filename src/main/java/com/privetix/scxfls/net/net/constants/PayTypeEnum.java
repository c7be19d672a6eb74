/*
 * Payment channels; PayManager sends ALIPAY_APP to Alipay and any other value to WeChat Pay.
 */
package com.privetix.scxfls.net.net.constants;

/**
 * 支付方式
 */
public enum PayTypeEnum {
    ALIPAY_APP,
    WXPAY_APP
}
