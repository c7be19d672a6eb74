/*
 * Immutable order number, sent to mergeFeatureFromOrder to claim that order's features.
 */
package com.privetix.scxfls.net.net.common.dto;

import com.privetix.scxfls.net.net.common.BaseDto;

/**
 * 凭订单号恢复会员的参数
 */
public class MergeFeatureFromOrderDto extends BaseDto {
    private final String orderNumber;

    public MergeFeatureFromOrderDto(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
