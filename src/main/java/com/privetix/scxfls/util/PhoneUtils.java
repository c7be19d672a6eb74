/*
 * Accepts only 11 digits that begin with 1 followed by a digit from 3 to 9; null gives false.
 */
package com.privetix.scxfls.util;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class PhoneUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** 是否为 11 位的大陆手机号 */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
