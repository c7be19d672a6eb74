/*
 * Stand-in for AMap's navigation engine (native, README.md): a plain engine that lets the
 * navigation screens run. It tells each new listener it is ready, answers a route calculation with
 * success or failure for the given points (a missing point, equal points or a trip too long for the
 * mode fail), and reports the start and the end of navigating a calculated route. It guides nobody.
 */
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {
    // Errors of a calculation; 1 is success.
    private static final int SUCCESS = 1, ERROR_START_POINT = 3, ERROR_END_POINT = 6, ERROR_DISTANCE = 19;
    // The longest trip in metres, per mode.
    private static final double WALK_MAX = 100_000, RIDE_MAX = 500_000, DRIVE_MAX = 3_000_000;
    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private int routeId;
    private boolean routeReady;
    private boolean navigating;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    /** Ends the engine: its listeners and route are dropped and the next getInstance makes a new one. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.listeners.clear();
            instance.routeReady = instance.navigating = false;
            instance = null;
        }
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        listeners.add(listener);
        handler.post(() -> {
            if (listeners.contains(listener)) {
                listener.onInitNaviSuccess();
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setUseInnerVoice(boolean useInnerVoice, boolean callBackText) {
    }

    public void setEmulatorNaviSpeed(int speed) {
    }

    public void setMultipleRouteNaviMode(boolean multiple) {
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return calculate(from == null || from.isEmpty() ? null : from.get(0), to == null || to.isEmpty() ? null : to.get(0), DRIVE_MAX);
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(from, to, WALK_MAX);
    }

    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(from, to, RIDE_MAX);
    }

    /** The answer reaches the listeners on the main thread; true means the calculation started. */
    private boolean calculate(NaviLatLng from, NaviLatLng to, double longest) {
        double metres = from == null || to == null ? 0 : distance(from, to);
        int code = from == null ? ERROR_START_POINT : to == null || metres < 1 ? ERROR_END_POINT
                : metres > longest ? ERROR_DISTANCE : SUCCESS;
        routeReady = code == SUCCESS;
        navigating = false;
        int[] ids = routeReady ? new int[]{++routeId} : new int[0];
        AMapCalcRouteResult result = new AMapCalcRouteResult(routeReady ? "" : "路线计算失败");
        handler.post(() -> {
            for (AMapNaviListener listener : listeners) {
                if (code == SUCCESS) {
                    listener.onCalculateRouteSuccess(ids);
                    listener.onCalculateRouteSuccess(result);
                } else {
                    listener.onCalculateRouteFailure(code);
                    listener.onCalculateRouteFailure(result);
                }
            }
        });
        return true;
    }

    /** Starts navigating the calculated route (1 real, 2 emulated); false when there is none. */
    public boolean startNavi(int naviType) {
        if (!routeReady) {
            return false;
        }
        navigating = true;
        handler.post(() -> {
            for (AMapNaviListener listener : listeners) {
                listener.onStartNavi(naviType);
            }
        });
        return true;
    }

    /** Ends the navigation under way; the listeners hear that the run has ended. */
    public void stopNavi() {
        if (navigating) {
            navigating = false;
            handler.post(() -> {
                for (AMapNaviListener listener : listeners) {
                    listener.onEndEmulatorNavi();
                }
            });
        }
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
