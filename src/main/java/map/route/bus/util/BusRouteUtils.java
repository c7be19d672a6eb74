/*
 * Turns an AMap BusPath into display data: one model per step that has a bus line, and a one-line
 * summary of time, distance, walking and fare.
 */
package map.route.bus.util;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.privetix.scxfls.model.BusRouteModel;
import com.privetix.scxfls.model.BusType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 公交方案的显示文字
 */
public class BusRouteUtils {

    /** 依次乘坐的线路；线路名去掉括号里的起止站，如 "地铁1号线(苹果园--四惠东)" 为 "地铁1号线" */
    public static List<BusRouteModel> getRouteModels(BusPath path) {
        List<BusRouteModel> models = new ArrayList<>();
        for (BusStep step : path.getSteps()) {
            // 同一段可乘的几条线路里只取第一条
            if (step.getBusLines() != null && !step.getBusLines().isEmpty()) {
                RouteBusLineItem line = step.getBusLines().get(0);
                String name = line.getBusLineName();
                // Only a bracket after the first character is cut; a name that starts with '(' or
                // has none is kept whole.
                int bracket = name.indexOf('(');
                models.add(new BusRouteModel(bracket > 0 ? name.substring(0, bracket) : name,
                        line.getBusLineType().contains("地铁") ? BusType.subway : BusType.bus));
            }
        }
        return models;
    }

    /** 如 "35分钟 | 8.2公里 | 步行620米 | 4元" */
    public static String getRouteDescription(BusPath path) {
        // Seconds are floored to minutes: 4500 s gives 75 minutes, shown as 1小时15分钟, while 59 s
        // shows 0分钟.
        long minutes = path.getDuration() / 60;
        String time = minutes >= 60 ? minutes / 60 + "小时" + minutes % 60 + "分钟" : minutes + "分钟";
        // The fare pattern "0.##" prints 4 as 4 and 2.5 as 2.5, with at most two decimals.
        return time + " | " + distance(path.getDistance()) + " | 步行" + distance(path.getWalkDistance())
                + " | " + new DecimalFormat("0.##").format(path.getCost()) + "元";
    }

    private static String distance(float metres) {
        // Below 1000 m the value rounds to whole metres, so 999.6 gives 1000米, while 8200 gives
        // 8.2公里.
        return metres < 1000 ? Math.round(metres) + "米" : String.format("%.1f公里", metres / 1000);
    }
}
