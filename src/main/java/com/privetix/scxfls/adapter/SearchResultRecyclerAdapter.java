/*
 * Lists map search results with name, optional address, distance and a route button. Distance is
 * measured from the constructor's currentLocation, or from the app-wide MyApplication.poi when
 * that is null. Bus-line and subway-line results never show a distance. Plain taps, long presses
 * and route-button taps each go to a listener set by the caller. addPois and setPois change the
 * backing list without notifying the adapter, so callers must refresh it afterwards.
 */
package com.privetix.scxfls.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.laogpskeji.daohang.R;
import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.model.PoiBean;
import com.privetix.scxfls.model.TypePoi;
import com.privetix.scxfls.util.AppUtils;

import java.util.List;

public class SearchResultRecyclerAdapter extends RecyclerView.Adapter<SearchResultRecyclerAdapter.SearchResultViewHolder> {

    private Context context;
    private List<PoiBean> pois;
    private PoiBean currentLocation;

    private PoiLongClickListener longClickListener;
    private PoiClickListener routeClickListener;

    public SearchResultRecyclerAdapter(Context context, List<PoiBean> pois, PoiBean currentLocation) {
        this.context = context;
        this.pois = pois;
        this.currentLocation = currentLocation;
    }

    /**
     * The returned value tells Android whether the long press was consumed. With no listener it
     * returns true, so long presses are still consumed.
     */
    private boolean onLongClick(PoiBean poiBean, View view) {
        if (longClickListener != null) {
            return longClickListener.onLongClick(poiBean);
        }
        return true;
    }

    /**
     * Plain taps and route-button taps share one listener object, which gets onClick and onRoute
     * respectively.
     */
    private void onItemClick(PoiBean poiBean, View view) {
        if (routeClickListener != null) {
            routeClickListener.onClick(poiBean);
        }
    }

    private void onRouteClick(PoiBean poiBean, View view) {
        if (routeClickListener != null) {
            routeClickListener.onRoute(poiBean);
        }
    }

    /**
     * Appends to the existing list. When there is no list yet, it adopts the given list itself
     * rather than a copy.
     */
    public void addPois(List<PoiBean> pois) {
        if (this.pois == null) {
            this.pois = pois;
        } else {
            this.pois.addAll(pois);
        }
    }

    public List<PoiBean> getPois() {
        return pois;
    }

    @Override
    public int getItemCount() {
        return pois == null ? 0 : pois.size();
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int position) {
        PoiBean poi = getPois().get(position);
        holder.nameView.setText(poi.getName());
        // A null or empty address hides the address row with GONE, so no blank line is left.
        if (poi.getAddress() != null && !poi.getAddress().isEmpty()) {
            holder.addressView.setVisibility(View.VISIBLE);
            holder.addressView.setText(poi.getAddress());
        } else {
            holder.addressView.setVisibility(View.GONE);
        }
        // Line results are excluded because a line has no single point to measure a distance to.
        if (currentLocation != null
                && (poi.getTypePoi() != TypePoi.BUS_LINE
                && poi.getTypePoi() != TypePoi.SUBWAY_LINE)) {
            // DistanceUtil.getDistance returns metres as a double, and the cast truncates it, so
            // 999.7 becomes 999.
            int meters = (int) DistanceUtil.getDistance(new LatLng(currentLocation.getLatitude(),
                    currentLocation.getLongitude()), new LatLng(poi.getLatitude(), poi.getLongitude()));
            // Under 1000 m the text shows metres. From 1000 m it shows whole kilometres by integer
            // division, so 1999 m reads 1 公里 and 2500 m reads 2 公里. A distance of 0 hides the
            // view.
            if (1000 > meters && meters > 0) {
                holder.infoView.setText("距离您[" + meters + "米]");
                holder.infoView.setVisibility(View.VISIBLE);
            } else if (1000 <= meters) {
                meters = meters / 1000;
                holder.infoView.setText("距离您[" + meters + "公里]");
                holder.infoView.setVisibility(View.VISIBLE);
            } else {
                holder.infoView.setVisibility(View.GONE);
            }
        } else if (MyApplication.poi != null
                && (poi.getTypePoi() != TypePoi.BUS_LINE
                && poi.getTypePoi() != TypePoi.SUBWAY_LINE)) {
            // Same display rules as above, measured from the app-wide location.
            int meters = (int) DistanceUtil.getDistance(new LatLng(MyApplication.poi.getLatitude(),
                    MyApplication.poi.getLongitude()), new LatLng(poi.getLatitude(), poi.getLongitude()));
            if (1000 > meters && meters > 0) {
                holder.infoView.setText("距离您[" + meters + "米]");
                holder.infoView.setVisibility(View.VISIBLE);
            } else if (1000 <= meters) {
                meters = meters / 1000;
                holder.infoView.setText("距离您[" + meters + "公里]");
                holder.infoView.setVisibility(View.VISIBLE);
            } else {
                holder.infoView.setVisibility(View.GONE);
            }
        } else {
            holder.infoView.setVisibility(View.GONE);
        }
        AppUtils.setBoldText(holder.nameView);
        // Listeners are set again on every bind so each one captures the POI now bound at this
        // position.
        holder.itemView.setOnLongClickListener(view -> onLongClick(poi, view));
        holder.itemView.setOnClickListener(view -> onItemClick(poi, view));
        holder.routeView.setOnClickListener(view -> onRouteClick(poi, view));
    }

    public void setOnLongClickListener(PoiLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setOnSelectSearchResultListener(PoiClickListener routeClickListener) {
        this.routeClickListener = routeClickListener;
    }

    /**
     * An existing list is cleared and refilled in place, so the caller's list is copied and
     * passing null empties it. With no list yet, the given list is adopted, even when it is null.
     */
    public void setPois(List<PoiBean> pois) {
        if (this.pois == null) {
            this.pois = pois;
        } else {
            this.pois.clear();
            if (pois != null) {
                this.pois.addAll(pois);
            }
        }
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_map_search_result, parent, false);
        return new SearchResultViewHolder(view);
    }

    public static class SearchResultViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView addressView;
        TextView infoView;
        ImageView routeView;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_name);
            addressView = itemView.findViewById(R.id.text_address);
            infoView = itemView.findViewById(R.id.text_info);
            routeView = itemView.findViewById(R.id.ivRoute);
        }
    }

    public interface PoiLongClickListener {
        boolean onLongClick(PoiBean poiBean);
    }

    public interface PoiClickListener {

        void onClick(PoiBean poiBean);

        void onRoute(PoiBean poiBean);
    }
}
