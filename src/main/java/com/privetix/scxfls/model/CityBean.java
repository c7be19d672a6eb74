/*
 * Read-only model of a city list that nests data, then allRealtimeCity, then one entry per city.
 * The two outer levels offer only getters. The inner entries also have setters that return the
 * entry itself, so several can be chained in one expression.
 */
package com.privetix.scxfls.model;

import java.util.List;

/**
 * 公交城市列表：data.allRealtimeCity 中每项为城市名、城市 ID 和版本
 */
public class CityBean {
    /**
     * Stays null unless filled, so getData may return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Not defaulted to an empty list; this can be null when the field is absent.
         */
        private List<AllRealtimeCityBean> allRealtimeCity;

        public List<AllRealtimeCityBean> getAllRealtimeCity() {
            return allRealtimeCity;
        }

        public static class AllRealtimeCityBean {
            private String cityName;
            private String cityId;
            /**
             * An int, so it reads 0 when unset.
             */
            private int cityVersion;

            public String getCityName() {
                return cityName;
            }

            /**
             * Returns this, so new AllRealtimeCityBean().setCityName(a).setCityId(b) builds a full
             * entry in one expression.
             */
            public AllRealtimeCityBean setCityName(String cityName) {
                this.cityName = cityName;
                return this;
            }

            public String getCityId() {
                return cityId;
            }

            public AllRealtimeCityBean setCityId(String cityId) {
                this.cityId = cityId;
                return this;
            }

            public int getCityVersion() {
                return cityVersion;
            }

            public AllRealtimeCityBean setCityVersion(int cityVersion) {
                this.cityVersion = cityVersion;
                return this;
            }
        }
    }
}
