/*
 * Splits on the separator as literal text, so "|" or "." is not a regex, and trims each part;
 * trailing empty parts are dropped by String.split.
 */
package com.privetix.scxfls.util;

/**
 * 字符串工具
 */
public class StringUtil {

    /** 按分隔符拆分，去掉每段首尾空白 */
    public static String[] split(String text, String separator) {
        String[] parts = text.split(java.util.regex.Pattern.quote(separator));
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        return parts;
    }
}
