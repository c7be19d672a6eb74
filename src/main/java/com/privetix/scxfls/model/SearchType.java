/*
 * How a place search is scoped: by keyword within a city, or around a place.
 */
package com.privetix.scxfls.model;

/**
 * 搜索方式：在城市内按关键字搜索，或在某地附近搜索
 */
public enum SearchType {
    CITY,
    NEARBY
}
