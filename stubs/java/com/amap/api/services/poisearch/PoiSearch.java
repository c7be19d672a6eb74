/*
 * Stand-in for AMap's search SDK, whose answers come from the maker's servers: a keyword search
 * in a city, or around a point when a bound is set, over the places of core.PlaceTable. A keyword
 * matches a place's name, address or type; pages count from 1.
 */
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        PlaceTable.answer(() -> {
            PoiResult result = search();
            // Always reports CODE_AMAP_SUCCESS, even when no place matches, whereas the SDK passes
            // back an error code when a search fails.
            return () -> listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private PoiResult search() {
        List<PoiItem> found = new ArrayList<>();
        Map<String, Integer> elsewhere = new LinkedHashMap<>();
        for (PoiItem item : PlaceTable.places()) {
            if (!query.matches(item)) {
                continue;
            }
            if (bound != null) {
                if (PlaceTable.distance(bound.center, item.getLatLonPoint()) <= bound.radius) {
                    found.add(item);
                }
            } else if (query.inCity(item)) {
                found.add(item);
            } else {
                elsewhere.merge(item.getCityName(), 1, Integer::sum);
            }
        }
        if (bound != null) {
            found.sort(Comparator.comparingDouble(item -> PlaceTable.distance(bound.center, item.getLatLonPoint())));
        }
        List<SuggestionCity> cities = new ArrayList<>();
        if (found.isEmpty()) {
            elsewhere.forEach((city, count) -> cities.add(new SuggestionCity(city, count)));
        }
        int from = Math.min(found.size(), (Math.max(query.pageNum, 1) - 1) * query.pageSize);
        int to = Math.min(found.size(), from + query.pageSize);
        return new PoiResult(new ArrayList<>(found.subList(from, to)), cities);
    }

    /**
     * This stub declares only onPoiSearched, while the SDK's listener also has onPoiItemSearched
     * for a search by id, so an implementation that overrides that method will not compile against
     * this stub.
     */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }

    public static class Query {
        private final String query;
        private final String ctgr;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.query = query == null ? "" : query;
            this.ctgr = ctgr == null ? "" : ctgr;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        boolean matches(PoiItem item) {
            return item.getTypeDes().contains(ctgr) && (item.getTitle().contains(query)
                    || item.getSnippet().contains(query) || item.getTypeDes().contains(query));
        }

        /** The city is asked by its name, with or without "市". */
        boolean inCity(PoiItem item) {
            return city.isEmpty() || item.getCityName().startsWith(city) || city.startsWith(item.getCityName());
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }
}
