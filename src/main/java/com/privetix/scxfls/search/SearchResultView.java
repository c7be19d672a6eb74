package com.privetix.scxfls.search;

import com.privetix.scxfls.base.BaseView;
import com.privetix.scxfls.model.PoiBean;

import java.util.List;

/**
 * View that receives the list of POIs from a search.
 */
public interface SearchResultView extends BaseView {
    void setSearchResult(List<PoiBean> poiBeans);
}
