/*
 * Keeps route history as a JSON array string under route_history in SpUtils and rebuilds the beans
 * on every read. Each change reads the whole list, edits it in memory and writes the whole list
 * back. It also reads the last known latitude and longitude, which are stored as strings.
 */
package com.privetix.scxfls.util;

import com.privetix.scxfls.model.RouteHistoryBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线历史记录（最近规划的在前），以 JSON 保存在 SharedPreferences 中；
 * 以及最近一次定位的坐标（由 helper.SearchHistoryStore 在定位时保存）
 */
public class RouteHistoryStore {
    private static final String KEY_ROUTE_HISTORY = "route_history";

    public static List<RouteHistoryBean> getRouteHistory() throws JSONException {
        // A missing key reads as "[]", so an empty store gives an empty list; a stored value that
        // is not a JSON array throws JSONException.
        JSONArray array = new JSONArray((String) SpUtils.get(KEY_ROUTE_HISTORY, "[]"));
        List<RouteHistoryBean> history = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            RouteHistoryBean bean = new RouteHistoryBean();
            // Names and time use opt getters and fall back to "" and 0, but each coordinate uses
            // getDouble, so an entry missing one makes the whole read throw.
            bean.setNameStart(item.optString("nameStart"));
            bean.setLatStart(item.getDouble("latStart"));
            bean.setLngStart(item.getDouble("lngStart"));
            bean.setNameEnd(item.optString("nameEnd"));
            bean.setLatEnd(item.getDouble("latEnd"));
            bean.setLngEnd(item.getDouble("lngEnd"));
            bean.setTime(item.optLong("time"));
            history.add(bean);
        }
        return history;
    }

    /** 起终点相同的旧记录被这条替换，这条排在最前 */
    public static void saveRouteHistory(RouteHistoryBean bean) throws JSONException {
        List<RouteHistoryBean> history = getRouteHistory();
        // Removing first keeps one entry per start and end pair: saving A, then B, then A again
        // gives [A, B].
        remove(history, bean);
        history.add(0, bean);
        save(history);
    }

    public static void deleteRouteHistory(RouteHistoryBean bean) throws JSONException {
        List<RouteHistoryBean> history = getRouteHistory();
        remove(history, bean);
        save(history);
    }

    public static void clearHistory() throws JSONException {
        save(new ArrayList<>());
    }

    public static double getLastLatitude() {
        // With nothing stored this parses "0" to 0.0; a stored non-numeric string throws
        // NumberFormatException.
        return Double.parseDouble((String) SpUtils.get("last_latitude", "0"));
    }

    public static double getLastLongitude() {
        return Double.parseDouble((String) SpUtils.get("last_longitude", "0"));
    }

    private static void remove(List<RouteHistoryBean> history, RouteHistoryBean bean) {
        // Walking backwards lets remove(i) run without shifting the indices still to visit, and
        // every match is removed, not just the first.
        for (int i = history.size() - 1; i >= 0; i--) {
            RouteHistoryBean item = history.get(i);
            // Names and all four coordinates must match exactly, and time is ignored, so saving
            // the same route later replaces the older entry.
            if (item.getNameStart().equals(bean.getNameStart()) && item.getLatStart() == bean.getLatStart()
                    && item.getLngStart() == bean.getLngStart() && item.getNameEnd().equals(bean.getNameEnd())
                    && item.getLatEnd() == bean.getLatEnd() && item.getLngEnd() == bean.getLngEnd()) {
                history.remove(i);
            }
        }
    }

    /**
     * The list is written in order, so index 0 stays the most recent route.
     */
    private static void save(List<RouteHistoryBean> history) throws JSONException {
        JSONArray array = new JSONArray();
        for (RouteHistoryBean bean : history) {
            // These keys must match those read in getRouteHistory; renaming one here leaves older
            // entries blank or unreadable.
            array.put(new JSONObject()
                    .put("nameStart", bean.getNameStart()).put("latStart", bean.getLatStart())
                    .put("lngStart", bean.getLngStart()).put("nameEnd", bean.getNameEnd())
                    .put("latEnd", bean.getLatEnd()).put("lngEnd", bean.getLngEnd())
                    .put("time", bean.getTime()));
        }
        SpUtils.put(KEY_ROUTE_HISTORY, array.toString());
    }
}
