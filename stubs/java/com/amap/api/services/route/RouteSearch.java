/*
 * Stand-in for AMap's route search, whose answers come from the maker's servers: a working
 * replacement. Walk, ride and drive paths follow streets running north-south and east-west between
 * the two points, one step per leg with its instruction, and take their time from a speed per mode.
 * Bus paths come from the lines in bus_lines.json (stubs/data): a line serves a trip when it has
 * stations within walking distance of both points. Answers arrive on the main thread, as the SDK's
 * do; equal points and trips longer than a mode allows get the SDK's error codes.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class RouteSearch {
    public static final int BusDefault = 0;

    private static final int SUCCESS = AMapException.CODE_AMAP_SUCCESS;
    // Speeds in metres per second, and the longest trip in metres, per mode.
    private static final double WALK_SPEED = 1.2, RIDE_SPEED = 4.0, DRIVE_SPEED = 11.0, BUS_SPEED = 5.5, SUBWAY_SPEED = 10.0;
    private static final double WALK_MAX = 100_000, RIDE_MAX = 500_000, DRIVE_MAX = 3_000_000, BUS_MAX = 150_000;
    /** The longest walk to or from a station, in metres. */
    private static final double STATION_WALK_MAX = 1500;
    private static final String[] HEADINGS = {"北", "东", "南", "西"};
    private static final String[] TURNS = {"直行", "右转", "掉头", "左转"};
    private static JSONArray busLines;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        FromAndTo trip = query.getFromAndTo();
        int code = check(trip, WALK_MAX);
        WalkRouteResult result = code != SUCCESS ? null : new WalkRouteResult(trip, Collections.singletonList(
                new WalkPath(steps(corners(trip.getFrom(), trip.getTo()), "步行", WALK_SPEED, WalkStep::new))));
        handler.post(() -> listener.onWalkRouteSearched(result, code));
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        FromAndTo trip = query.getFromAndTo();
        int code = check(trip, RIDE_MAX);
        RideRouteResult result = code != SUCCESS ? null : new RideRouteResult(trip, Collections.singletonList(
                new RidePath(steps(corners(trip.getFrom(), trip.getTo()), "骑行", RIDE_SPEED, RideStep::new))));
        handler.post(() -> listener.onRideRouteSearched(result, code));
    }

    /**
     * Modes from 10 up ask for several paths: besides the shortest, one that runs past the end
     * and comes back to it, when the trip goes both north-south and east-west.
     */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        FromAndTo trip = query.getFromAndTo();
        LatLonPoint from = trip.getFrom(), to = trip.getTo();
        int code = check(trip, DRIVE_MAX);
        List<DrivePath> paths = new ArrayList<>();
        if (code == SUCCESS) {
            paths.add(drivePath(corners(from, to)));
            double overshoot = (to.getLongitude() - from.getLongitude()) / 4;
            if (query.getMode() >= 10 && overshoot != 0 && from.getLatitude() != to.getLatitude()) {
                paths.add(drivePath(Arrays.asList(from, new LatLonPoint(from.getLatitude(), to.getLongitude() + overshoot),
                        new LatLonPoint(to.getLatitude(), to.getLongitude() + overshoot), to)));
            }
        }
        DriveRouteResult result = code != SUCCESS ? null : new DriveRouteResult(query, paths);
        handler.post(() -> listener.onDriveRouteSearched(result, code));
    }

    /** One path per line serving the trip, fastest first; none when no line does. */
    public void calculateBusRouteAsyn(BusRouteQuery query) {
        FromAndTo trip = query.getFromAndTo();
        int code = check(trip, BUS_MAX);
        List<BusPath> paths = new ArrayList<>();
        for (int i = 0; code == SUCCESS && i < busLines().length(); i++) {
            BusPath path = busPath(busLines().optJSONObject(i), trip.getFrom(), trip.getTo());
            if (path != null) {
                paths.add(path);
            }
        }
        paths.sort(Comparator.comparingLong(Path::getDuration));
        BusRouteResult result = code != SUCCESS ? null : new BusRouteResult(trip, paths);
        handler.post(() -> listener.onBusRouteSearched(result, code));
    }

    private static int check(FromAndTo trip, double longest) {
        double metres = distance(trip.getFrom(), trip.getTo());
        return metres < 1 ? AMapException.CODE_AMAP_ROUTE_FAIL
                : metres > longest ? AMapException.CODE_AMAP_OVER_DIRECTION_RANGE : SUCCESS;
    }

    private static DrivePath drivePath(List<LatLonPoint> corners) {
        List<DriveStep> steps = steps(corners, "行驶", DRIVE_SPEED, DriveStep::new);
        // A traffic light at each turn and one a kilometre.
        return new DrivePath(steps, steps.size() - 1 + (int) (totalDistance(steps) / 1000));
    }

    /** Walk to the line's station nearest the start, ride to its station nearest the end, walk on. */
    private static BusPath busPath(JSONObject line, LatLonPoint from, LatLonPoint to) {
        JSONArray stations = line.optJSONArray("stations");
        int board = nearestStation(stations, from), leave = nearestStation(stations, to);
        if (board < 0 || leave < 0 || board == leave) {
            return null;
        }
        boolean subway = line.optString("type").contains("地铁");
        double ride = 0;
        for (int s = board, next; s != leave; s = next) {
            next = s + (leave > board ? 1 : -1);
            ride += distance(station(stations, s), station(stations, next));
        }
        double walk = streetDistance(from, station(stations, board)) + streetDistance(station(stations, leave), to);
        List<BusStep> steps = Arrays.asList(new BusStep(Collections.singletonList(
                new RouteBusLineItem(line.optString("name"), line.optString("type")))), new BusStep(Collections.emptyList()));
        return new BusPath(steps, subway ? 3 + (int) (ride / 6000) : 2, (float) walk, (float) (walk + ride),
                Math.round(walk / WALK_SPEED + ride / (subway ? SUBWAY_SPEED : BUS_SPEED)));
    }

    /** The station with the shortest walk from the point, if that walk is short enough; else -1. */
    private static int nearestStation(JSONArray stations, LatLonPoint point) {
        int nearest = -1;
        double shortest = STATION_WALK_MAX;
        for (int s = 0; s < stations.length(); s++) {
            double walk = streetDistance(point, station(stations, s));
            if (walk <= shortest) {
                nearest = s;
                shortest = walk;
            }
        }
        return nearest;
    }

    /** The length of the walk along the streets through corners(from, to). */
    private static double streetDistance(LatLonPoint from, LatLonPoint to) {
        List<LatLonPoint> corners = corners(from, to);
        double metres = 0;
        for (int i = 0; i + 1 < corners.size(); i++) {
            metres += distance(corners.get(i), corners.get(i + 1));
        }
        return metres;
    }

    private static LatLonPoint station(JSONArray stations, int index) {
        JSONArray station = stations.optJSONArray(index);
        return new LatLonPoint(station.optDouble(1), station.optDouble(2));
    }

    private static synchronized JSONArray busLines() {
        if (busLines == null) {
            try (InputStream in = RouteSearch.class.getResourceAsStream("/bus_lines.json")) {
                busLines = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                busLines = new JSONArray();
            }
        }
        return busLines;
    }

    /** The start, the corner where a street running north-south meets one running east-west, the end. */
    private static List<LatLonPoint> corners(LatLonPoint from, LatLonPoint to) {
        List<LatLonPoint> corners = new ArrayList<>(Collections.singletonList(from));
        if (from.getLatitude() != to.getLatitude() && from.getLongitude() != to.getLongitude()) {
            corners.add(new LatLonPoint(to.getLatitude(), from.getLongitude()));
        }
        if (from.getLatitude() != to.getLatitude() || from.getLongitude() != to.getLongitude()) {
            corners.add(to);
        }
        return corners;
    }

    interface StepMaker<S extends Step> {
        S make(String instruction, List<LatLonPoint> polyline, float distance, long duration);
    }

    /** One step per leg between corners, e.g. "向东步行300米" then "左转，向北步行1.2公里，到达终点". */
    private static <S extends Step> List<S> steps(List<LatLonPoint> corners, String verb, double speed, StepMaker<S> maker) {
        List<S> steps = new ArrayList<>();
        for (int i = 0, previous = -1; i + 1 < corners.size(); i++) {
            LatLonPoint a = corners.get(i), b = corners.get(i + 1);
            int heading = a.getLatitude() != b.getLatitude() ? (b.getLatitude() > a.getLatitude() ? 0 : 2)
                    : (b.getLongitude() > a.getLongitude() ? 1 : 3);
            double metres = distance(a, b);
            String length = metres < 1000 ? Math.round(metres) + "米" : String.format(Locale.ROOT, "%.1f公里", metres / 1000);
            steps.add(maker.make((previous < 0 ? "" : TURNS[(heading - previous + 4) % 4] + "，") + "向" + HEADINGS[heading]
                            + verb + length + (i + 2 == corners.size() ? "，到达终点" : ""),
                    Arrays.asList(a, b), (float) metres, Math.round(metres / speed)));
            previous = heading;
        }
        return steps;
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static float totalDistance(List<? extends Step> steps) {
        float total = 0;
        for (Step step : steps) {
            total += step.getDistance();
        }
        return total;
    }

    static long totalDuration(List<? extends Step> steps) {
        long total = 0;
        for (Step step : steps) {
            total += step.getDuration();
        }
        return total;
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    /** Points to pass, areas and a road to avoid are taken and not planned around. */
    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }
    }

    /** The lines serving the trip do not depend on the city or the night flag. */
    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }
}
