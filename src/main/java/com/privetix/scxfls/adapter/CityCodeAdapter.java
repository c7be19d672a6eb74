/*
 * Shows city names in a RecyclerView from one of two lists, a city-code list or a real-time city
 * list, and only one of them is held at a time. Each setter clears the other list, so getItemCount
 * and onBindViewHolder read whichever list is non-null, and the city-code list is checked first. A
 * tap reaches the CityCodeDialog listener as an adapter position, and the caller looks the city up
 * in the list it supplied. The setters do not notify the adapter, so the caller must refresh it
 * after swapping data.
 */
package com.privetix.scxfls.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.dialog.CityCodeDialog;
import com.privetix.scxfls.model.CityBean;
import com.privetix.scxfls.model.CityCodeBean;

import java.util.List;

public class CityCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<CityCodeBean.CitylistBean> cityCodeList;
    private List<CityBean.DataBean.AllRealtimeCityBean> realtimeCityList;

    public CityCodeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Adopts the real-time list and drops any city-code list, so binding then reads getCityName
     * from this list. Returns this so calls can be chained.
     */
    public CityCodeAdapter setRealtimeCities(List<CityBean.DataBean.AllRealtimeCityBean> cities) {
        this.realtimeCityList = cities;
        this.cityCodeList = null;
        return this;
    }

    public CityCodeAdapter setCityCodeList(List<CityCodeBean.CitylistBean> cities) {
        this.cityCodeList = cities;
        this.realtimeCityList = null;
        return this;
    }

    private CityCodeDialog.OnCityCodeClickListener itemClickListener;

    public CityCodeAdapter setOnItemClickListener(CityCodeDialog.OnCityCodeClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Override
    public int getItemCount() {
        // A raw List lets one expression cover both element types. When neither list is set the
        // count is 0.
        List list = cityCodeList != null ? cityCodeList : realtimeCityList;
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_code, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Picks the source the same way getItemCount does. The two bean types spell the getter
        // differently: getCityName and getCityname.
        viewHolder.cityNameView.setText(cityCodeList == null ?
                realtimeCityList.get(position).getCityName() :
                cityCodeList.get(position).getCityname());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView cityNameView;

        public ViewHolder(View itemView) {
            super(itemView);
            cityNameView = itemView.findViewById(R.id.tvCityName);
            // The guard keeps any listener already on the item view from being replaced.
            if (!itemView.hasOnClickListeners()) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // A negative position means the holder is no longer bound, for example while its item
            // is being removed, so the click is dropped.
            if (getAdapterPosition() < 0) {
                return;
            }
            if (itemClickListener != null) {
                itemClickListener.onCityCodeClick(getAdapterPosition());
            }
        }
    }
}
