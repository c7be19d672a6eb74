/*
 * Kind of a search result, mapped from the description text in AddressSearcher.
 */
package com.privetix.scxfls.model;

/**
 * 搜索结果的类型：普通地点，或公交、地铁线路
 */
public enum TypePoi {
    POINT,
    BUS_LINE,
    SUBWAY_LINE
}
