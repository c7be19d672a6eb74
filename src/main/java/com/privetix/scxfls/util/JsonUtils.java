/*
 * Builds a lenient Gson with custom adapters for boxed and primitive int, boolean, double and
 * long, and routes all JSON conversion through it. A new Gson is created on every call.
 * fromJsonType logs parse errors and returns null, while fromJson lets Gson's exceptions reach the
 * caller.
 */
package com.privetix.scxfls.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.privetix.scxfls.util.adapter.BooleanTypeAdapter;
import com.privetix.scxfls.util.adapter.DoubleTypeAdapter;
import com.privetix.scxfls.util.adapter.IntegerTypeAdapter;
import com.privetix.scxfls.util.adapter.LongTypeAdapter;

import java.lang.reflect.Type;

public class JsonUtils {
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return getGson().fromJson(json, classOfT);
    }

    public static <T> T fromJsonType(String json, Type typeOfT) {
        T t = null;
        Gson gson = getGson();
        try {
            t = gson.fromJson(json, typeOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public static Gson getGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        builder.registerTypeAdapter(Integer.class, new IntegerTypeAdapter());
        // Both the wrapper class and the primitive class are registered because Gson matches
        // adapters by exact type; without this, int fields would bypass the Integer adapter.
        builder.registerTypeAdapter(int.class, new IntegerTypeAdapter());
        builder.registerTypeAdapter(Boolean.class, new BooleanTypeAdapter());
        builder.registerTypeAdapter(boolean.class, new BooleanTypeAdapter());
        builder.registerTypeAdapter(Double.class, new DoubleTypeAdapter());
        builder.registerTypeAdapter(double.class, new DoubleTypeAdapter());
        builder.registerTypeAdapter(Long.class, new LongTypeAdapter());
        builder.registerTypeAdapter(long.class, new LongTypeAdapter());
        return builder.create();
    }

    public static String toJson(Object src) {
        return getGson().toJson(src);
    }
}
