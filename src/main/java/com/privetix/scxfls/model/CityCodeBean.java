/*
 * Read-only list of city names with their adcodes. It has getters only, so the list and its fields
 * stay null unless they are filled.
 */
package com.privetix.scxfls.model;

import java.util.List;

/**
 * 地铁城市列表：城市名和城市代码
 */
public class CityCodeBean {
    private List<CitylistBean> citylist;

    public List<CitylistBean> getCitylist() {
        return citylist;
    }

    public static class CitylistBean {
        private String cityname;
        private String adcode;

        public String getCityname() {
            return cityname;
        }

        public String getAdcode() {
            return adcode;
        }
    }
}
