/*
 * Stand-in for the servers that answer AMap's searches (README.md): the places searched are a
 * small table shipped as amap_places.tsv (stubs/data), one place a line: name, address, city,
 * adcode, latitude, longitude (GCJ-02) and type ("大类;中类;小类"). Searches run off the main
 * thread and answer on it, as the SDK's asynchronous calls do.
 */
package com.amap.api.services.core;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.poisearch.PoiItem;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public class PlaceTable {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "amap-search");
        thread.setDaemon(true);
        return thread;
    });
    private static List<PoiItem> places;

    public static synchronized List<PoiItem> places() {
        if (places == null) {
            places = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    PlaceTable.class.getResourceAsStream("/amap_places.tsv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    String[] f = line.split("\t");
                    if (f.length < 7 || line.startsWith("#")) {
                        continue;
                    }
                    PoiItem item = new PoiItem(
                            new LatLonPoint(Double.parseDouble(f[4]), Double.parseDouble(f[5])), f[0], f[1]);
                    item.setCityName(f[2]);
                    item.setAdCode(f[3]);
                    item.setTypeDes(f[6]);
                    places.add(item);
                }
            } catch (Exception e) {
                throw new IllegalStateException("amap_places.tsv", e);
            }
        }
        return places;
    }

    /** Metres between two points. */
    public static float distance(LatLonPoint a, LatLonPoint b) {
        float[] result = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), result);
        return result[0];
    }

    /**
     * Runs a search on the worker thread and its answer (the callback it returns) on the main
     * thread; answers come in the order the searches were asked.
     */
    public static void answer(Supplier<Runnable> search) {
        Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(() -> main.post(search.get()));
    }
}
