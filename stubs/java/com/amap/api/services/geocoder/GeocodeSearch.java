/*
 * Stand-in for AMap's search SDK, whose answers come from the maker's servers: the reverse lookup
 * of a point over the places of core.PlaceTable. The point takes the address, city and adcode of
 * its nearest place (bus and subway lines are no places); the places within the query's radius
 * come with it, nearest first.
 */
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.poisearch.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        PlaceTable.answer(() -> {
            List<PoiItem> places = new ArrayList<>();
            for (PoiItem item : PlaceTable.places()) {
                if (!item.getTypeDes().contains("线路")) {
                    places.add(item);
                }
            }
            places.sort(Comparator.comparingDouble(item -> PlaceTable.distance(query.getPoint(), item.getLatLonPoint())));
            List<PoiItem> around = new ArrayList<>();
            for (PoiItem item : places) {
                if (PlaceTable.distance(query.getPoint(), item.getLatLonPoint()) <= query.getRadius()) {
                    around.add(item);
                }
            }
            PoiItem nearest = places.isEmpty() ? null : places.get(0);
            RegeocodeResult result = new RegeocodeResult(nearest == null ? null : new RegeocodeAddress(
                    nearest.getSnippet(), nearest.getCityName(), nearest.getAdCode(), around));
            return () -> listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }
}
