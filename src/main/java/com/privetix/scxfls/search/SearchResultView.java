/*
 * View contract that receives a search's POI results and, optionally, AMap's suggested cities; the
 * suggestion hook defaults to doing nothing.
 */
package com.privetix.scxfls.search;

import com.amap.api.services.core.SuggestionCity;
import com.privetix.scxfls.base.BaseView;
import com.privetix.scxfls.model.PoiBean;

import java.util.List;

public interface SearchResultView extends BaseView {
    void setSearchResult(List<PoiBean> poiBeans);

    /** 关键字在所搜城市没有结果、在别的城市有时，给出那些城市 */
    default void setSuggestionCities(List<SuggestionCity> cities) {
    }
}
