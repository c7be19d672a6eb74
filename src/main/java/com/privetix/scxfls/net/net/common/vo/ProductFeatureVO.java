/*
 * Describes one feature a product grants, with optional limits on amount and on duration. The
 * duration is expireLength counted in expireUnit, and each limit flag sits beside the value it
 * qualifies.
 */
package com.privetix.scxfls.net.net.common.vo;

/**
 * 商品包含的功能，如会员：可限次数、可限时长
 */
public class ProductFeatureVO {
    private String feature;
    private boolean limitAmount;
    private String amountDesc;
    private boolean limitExpireTime;
    private int expireLength;
    private ExpireUnit expireUnit;

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public String getAmountDesc() {
        return amountDesc;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public int getExpireLength() {
        return expireLength;
    }

    public ExpireUnit getExpireUnit() {
        return expireUnit;
    }

    /**
     * Each unit carries a Chinese display word for day, month or year.
     */
    public enum ExpireUnit {
        DAY("天"), MONTH("个月"), YEAR("年");

        private final String desc;

        ExpireUnit(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }
}
