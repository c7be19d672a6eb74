/*
 * Keeps the search history as one newline-joined string in preferences, and separately the last
 * located city and coordinates. Each history change reads the whole list, edits it and writes it
 * back in full.
 */
package com.privetix.scxfls.helper;

import android.text.TextUtils;

import com.privetix.scxfls.util.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索记录（最近的在前）和最近一次定位的城市、坐标，保存在 SharedPreferences 中
 */
public class SearchHistoryStore {
    private static final String KEY_HISTORY = "search_history";

    /** 记录按行保存；没有记录时返回只含一个空串的列表 */
    public static List<String> getHistory() {
        // Splitting an empty string gives one empty element, so an empty store reads back as [""].
        return new ArrayList<>(Arrays.asList(((String) SpUtils.get(KEY_HISTORY, "")).split("\n")));
    }

    public static void setHistory(List<String> history) {
        // A null list is saved as an empty string, which reads back as [""].
        SpUtils.put(KEY_HISTORY, history == null ? "" : TextUtils.join("\n", history));
    }

    /** 已有的记录移到最前 */
    public static void addHistory(String keyword) {
        List<String> history = getHistory();
        // List.remove drops only the first equal entry. Because addHistory keeps keywords unique,
        // that first entry is the only one.
        history.remove(keyword);
        history.add(0, keyword);
        setHistory(history);
    }

    public static void removeHistory(String keyword) {
        List<String> history = getHistory();
        history.remove(keyword);
        setHistory(history);
    }

    public static void saveCity(String city) {
        SpUtils.put("last_city", city);
    }

    public static void saveLatitude(double latitude) {
        // Coordinates are saved as strings, for example 39.9 becomes "39.9".
        SpUtils.put("last_latitude", String.valueOf(latitude));
    }

    public static void saveLongitude(double longitude) {
        SpUtils.put("last_longitude", String.valueOf(longitude));
    }
}
