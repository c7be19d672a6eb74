/*
 * Tip note holding a nickname and a message. Each setter returns this so the note can be built in
 * one chained expression.
 */
package com.privetix.scxfls.net.net.common.dto;

/**
 * 打赏的备注：昵称和寄语，以 JSON 随订单提交
 */
public class DashangDto {
    private String nickName;
    private String remark;

    public DashangDto setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public DashangDto setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
