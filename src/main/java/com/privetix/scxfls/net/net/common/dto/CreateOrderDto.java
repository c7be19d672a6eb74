/*
 * Immutable body for creating an order. The fields have no getters and reach the server only
 * through JSON serialization in HttpUtils.
 */
package com.privetix.scxfls.net.net.common.dto;

import com.privetix.scxfls.net.net.common.BaseDto;
import com.privetix.scxfls.net.net.constants.PayTypeEnum;

import java.math.BigDecimal;

/**
 * 下单的参数：商品、金额（打赏自定金额时用）、支付方式、联系电话和备注
 */
public class CreateOrderDto extends BaseDto {
    private final String sku;
    /**
     * BigDecimal keeps the amount exact, for example 6.66 stays 6.66 with no floating-point
     * rounding.
     */
    private final BigDecimal price;
    private final PayTypeEnum payType;
    private final String phone;
    private final String remark;

    public CreateOrderDto(String sku, BigDecimal price, PayTypeEnum payType, String phone, String remark) {
        this.sku = sku;
        this.price = price;
        this.payType = payType;
        this.phone = phone;
        this.remark = remark;
    }
}
