/*
 * Runs AMap place searches asynchronously and reports each outcome to a SearchResultView. Keyword
 * searches go through search, which sets paging and an optional circular bound around a center.
 * When its callback fires, it first reports suggested cities, then the places. Coordinate lookups
 * go through regeocode, which reverse-geocodes a point and uses a caller-supplied function to turn
 * the returned address into PoiBean items. Both paths end in deliver: a failing code becomes a
 * message, an empty list becomes onNoData("search"), and anything else goes to setSearchResult. If
 * the SDK throws while a search is being set up, the view gets onMessage and no listener callback
 * follows.
 */
package com.privetix.scxfls.helper;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.poisearch.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.model.PoiBean;
import com.privetix.scxfls.model.TypePoi;
import com.privetix.scxfls.search.SearchResultView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * 高德地点搜索：城市内或某地附近按关键字分页搜索，按坐标查地址或周边地点。结果转成 PoiBean 交给
 * SearchResultView：有结果 setSearchResult，没有 onNoData("search")；关键字搜索另给建议城市，
 * 没有时 onNoData("city")；出错 onMessage。
 */
public class AddressSearcher {
    /** 每页条数：不足一页即最后一页 */
    private static final int PAGE_SIZE = 20;
    /** 附近搜索的半径（米） */
    private static final int NEARBY_RADIUS = 3000;
    /** 坐标搜索不给半径时的半径（米） */
    private static final int DEFAULT_RADIUS = 1000;

    /**
     * Every PoiSearch and GeocodeSearch this instance creates receives this context.
     */
    private final Context context;

    public AddressSearcher(Context context) {
        this.context = context;
    }

    /** 坐标所在的地址，结果只有一项 */
    public void searchAddress(double latitude, double longitude, int radius, SearchResultView view) {
        // The single item uses the formatted address as both its name and its address, and it
        // keeps the queried coordinates rather than any coordinates from the lookup.
        regeocode(latitude, longitude, radius, view, address -> {
            PoiBean poi = new PoiBean();
            poi.setName(address.getFormatAddress());
            poi.setAddress(address.getFormatAddress());
            poi.setCity(address.getCity());
            poi.setAdcode(address.getAdCode());
            poi.setLatitude(latitude);
            poi.setLongitude(longitude);
            List<PoiBean> pois = new ArrayList<>();
            pois.add(poi);
            return pois;
        });
    }

    /** 坐标周围的地点，由近及远；半径为 0 时取 1000 米 */
    public void searchAroundLatLng(double latitude, double longitude, int radius, SearchResultView view) {
        // A radius of zero or below falls back to DEFAULT_RADIUS, so -5 becomes 1000 metres. The
        // places come from the POI list that the reverse-geocode result carries.
        regeocode(latitude, longitude, radius > 0 ? radius : DEFAULT_RADIUS, view, address -> toPoiBeans(address.getPois()));
    }

    /** 城市内按关键字搜索，page 从 0 起；设置了只搜附近且已定位时只搜当前位置附近 */
    public void searchKeyword(String keyword, String city, int page, SearchResultView view) {
        PoiBean me = MyApplication.poi;
        // A bounded search needs the setting switched on and a known position. A zero latitude or
        // longitude is treated as having no position, so the whole city is searched instead.
        boolean nearby = MapSettings.isNearbyEnabled() && me != null && me.getLatitude() != 0 && me.getLongitude() != 0;
        // When nearby is false, a null center is passed, no bound is set, and the query covers the
        // whole city.
        search(new PoiSearch.Query(keyword, "", city), page, nearby ? me : null, view);
    }

    /** center 附近按关键字搜索，由近及远，page 从 0 起 */
    public void searchAround(PoiBean center, String keyword, int page, SearchResultView view) {
        // The center's city also limits the query, so center must not be null here.
        search(new PoiSearch.Query(keyword, "", center.getCity()), page, center, view);
    }

    private void search(PoiSearch.Query query, int page, PoiBean center, SearchResultView view) {
        query.setPageSize(PAGE_SIZE);
        // The SDK counts pages from 1, so caller page 0 becomes SDK page 1. A page with fewer than
        // PAGE_SIZE items is the last one.
        query.setPageNum(page + 1);
        try {
            PoiSearch search = new PoiSearch(context, query);
            if (center != null) {
                // The bound is a circle of NEARBY_RADIUS (3000) metres around the center. In the
                // SDK's bounded search it is the setting this class's own comment pairs with
                // nearest-first results.
                search.setBound(new PoiSearch.SearchBound(
                        new LatLonPoint(center.getLatitude(), center.getLongitude()), NEARBY_RADIUS));
            }
            search.setOnPoiSearchListener((result, code) -> {
                // A null result yields neither cities nor places. The view then gets
                // onNoData("city") and afterwards either the error message or onNoData("search").
                List<SuggestionCity> cities = result == null ? null : result.getSearchSuggestionCitys();
                if (cities == null || cities.isEmpty()) {
                    view.onNoData("city");
                } else {
                    view.setSuggestionCities(cities);
                }
                // Runs after the city report, so each callback makes two calls on the view: one
                // about cities and one about places.
                deliver(view, code, toPoiBeans(result == null ? null : result.getPois()));
            });
            // Returns at once; the listener above runs later, when the SDK answers.
            search.searchPOIAsyn();
        } catch (AMapException e) {
            view.onMessage("搜索失败：" + e.getMessage());
        }
    }

    private void regeocode(double latitude, double longitude, int radius, SearchResultView view,
            Function<RegeocodeAddress, List<PoiBean>> read) {
        try {
            GeocodeSearch search = new GeocodeSearch(context);
            // A missing result or address becomes an empty list. deliver reports that list as
            // onNoData("search") only when the code is success.
            search.setOnGeocodeSearchListener((result, code) -> deliver(view, code,
                    result == null || result.getRegeocodeAddress() == null ? new ArrayList<>() : read.apply(result.getRegeocodeAddress())));
            // GeocodeSearch.AMAP marks the given point as using AMap's own coordinate system.
            search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude), radius, GeocodeSearch.AMAP));
        } catch (AMapException e) {
            view.onMessage("搜索失败：" + e.getMessage());
        }
    }

    private static void deliver(SearchResultView view, int code, List<PoiBean> pois) {
        // The code is checked first, so a failing code is reported even if some places came back.
        if (code != AMapException.CODE_AMAP_SUCCESS) {
            view.onMessage("搜索失败，错误码 " + code);
        } else if (pois.isEmpty()) {
            view.onNoData("search");
        } else {
            view.setSearchResult(pois);
        }
    }

    private static List<PoiBean> toPoiBeans(List<PoiItem> items) {
        List<PoiBean> pois = new ArrayList<>();
        // A null item list is treated as empty, so the result is an empty list rather than an
        // exception.
        for (PoiItem item : items == null ? new ArrayList<PoiItem>() : items) {
            PoiBean poi = new PoiBean();
            poi.setName(item.getTitle());
            poi.setAddress(item.getSnippet());
            poi.setCity(item.getCityName());
            poi.setAdcode(item.getAdCode());
            poi.setLatitude(item.getLatLonPoint().getLatitude());
            poi.setLongitude(item.getLatLonPoint().getLongitude());
            // The type description is matched by substring. Items matching neither text keep
            // PoiBean's default, TypePoi.POINT.
            String type = item.getTypeDes() == null ? "" : item.getTypeDes();
            if (type.contains("地铁线路")) {
                poi.setTypePoi(TypePoi.SUBWAY_LINE);
            } else if (type.contains("公交线路")) {
                poi.setTypePoi(TypePoi.BUS_LINE);
            }
            pois.add(poi);
        }
        return pois;
    }
}
