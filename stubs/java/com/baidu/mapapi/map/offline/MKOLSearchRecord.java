/*
 * Stand-in for Baidu's map SDK, which is not served: a city of the offline map list, with its
 * child cities.
 */
package com.baidu.mapapi.map.offline;

import java.util.ArrayList;

public class MKOLSearchRecord {
    public String cityName;
    public ArrayList<MKOLSearchRecord> childCities;
}
