/*
 * Immutable order id, sent to orderStatus.
 */
package com.privetix.scxfls.net.net.common.dto;

import com.privetix.scxfls.net.net.common.BaseDto;

/**
 * 查询订单状态的参数：订单号
 */
public class OrderStatusDto extends BaseDto {
    private final String orderId;

    public OrderStatusDto(String orderId) {
        this.orderId = orderId;
    }
}
