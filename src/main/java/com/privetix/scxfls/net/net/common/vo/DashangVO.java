/*
 * Read-only tip entry in the ranking list. Its fields are only filled when parsed, so any of them
 * may be null.
 */
package com.privetix.scxfls.net.net.common.vo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 一笔打赏：昵称、寄语、金额和时间
 */
public class DashangVO {
    private String nickName;
    private String remark;
    /**
     * BigDecimal keeps the tipped amount exact.
     */
    private BigDecimal price;
    private Date createTime;

    public String getNickName() {
        return nickName;
    }

    public String getRemark() {
        return remark;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
