/*
 * Both loaders run read on the network IO executor and return at once, so callers get the lists
 * only by subscribing to CityBean or CityCodeBean events.
 */
package com.privetix.scxfls.util;

import com.google.gson.Gson;
import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.model.CityBean;
import com.privetix.scxfls.model.CityCodeBean;
import com.privetix.scxfls.net.net.AppExecutors;

import java.io.InputStreamReader;
import java.io.Reader;

import de.greenrobot.event.EventBus;

/**
 * 在后台线程加载公交城市（bus_city.json）和地铁城市（subway_city.json）列表，结果通过 EventBus 发出；
 * 读取失败时发出空的列表对象
 */
public class LoadingHelper {

    public static void loadCityList() {
        AppExecutors.runNetworkIO(() -> EventBus.getDefault().post(read("bus_city.json", CityBean.class, new CityBean())));
    }

    public static void loadCityCodeList() {
        AppExecutors.runNetworkIO(() -> EventBus.getDefault().post(read("subway_city.json", CityCodeBean.class, new CityCodeBean())));
    }

    /**
     * Any exception, such as a missing asset or malformed JSON, is logged and replaced by the
     * caller's empty object, and a null parse result is replaced too, so subscribers never receive
     * null.
     */
    private static <T> T read(String asset, Class<T> type, T empty) {
        try (Reader reader = new InputStreamReader(MyApplication.getContext().getAssets().open(asset), "UTF-8")) {
            T result = new Gson().fromJson(reader, type);
            return result == null ? empty : result;
        } catch (Exception e) {
            DebugConfig.log("城市列表读取失败：" + e);
            return empty;
        }
    }
}
