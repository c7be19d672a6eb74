/*
 * A province with the names of its cities, filled from one JSON object by fromJSON.
 */
package com.privetix.scxfls.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份及其城市，读自 assets/region.json：{"name": "广东", "child": ["广州", "深圳"]}
 */
public class RegionBean {
    private String name;
    /**
     * Starts empty, and fromJSON appends to it, so calling fromJSON twice lists each city twice.
     */
    private List<String> child = new ArrayList<>();

    public void fromJSON(JSONObject json) {
        name = json.optString("name");
        // A missing or non-array "child" leaves the list empty, and a missing "name" becomes "".
        JSONArray cities = json.optJSONArray("child");
        for (int i = 0; cities != null && i < cities.length(); i++) {
            child.add(cities.optString(i));
        }
    }

    public String getName() {
        return name;
    }

    public List<String> getChild() {
        return child;
    }
}
