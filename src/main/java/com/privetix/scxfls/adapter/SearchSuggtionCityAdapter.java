/*
 * Lists AMap suggested cities as "name(count)" entries and reports the tapped city to a
 * CityClickListener. The constructor keeps the given list by reference. Neither the constructor
 * nor setCities notifies the adapter, so the caller must refresh it.
 */
package com.privetix.scxfls.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.SuggestionCity;
import com.laogpskeji.daohang.R;

import java.util.List;

public class SearchSuggtionCityAdapter extends RecyclerView.Adapter<SearchSuggtionCityAdapter.SearchSuggionCityViewHolder> {

    private List<SuggestionCity> cities;
    private Context context;
    private CityClickListener cityClickListener;

    public SearchSuggtionCityAdapter(Context context, List<SuggestionCity> cities) {
        this.context = context;
        this.cities = cities;
    }

    /**
     * When a list already exists it is cleared and refilled, so the caller's list is copied and
     * null empties it. Otherwise the given list is adopted as is.
     */
    public void setCities(List<SuggestionCity> cities) {
        if (this.cities == null) {
            this.cities = cities;
        } else {
            this.cities.clear();
            if (cities != null) {
                this.cities.addAll(cities);
            }
        }
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public void onBindViewHolder(SearchSuggionCityViewHolder holder, final int position) {
        // The combined text goes through Html.fromHtml, so city "X" with 12 suggestions displays
        // "X(12)".
        holder.cityView.setText(Html.fromHtml(cities.get(position).getCityName() + "(" +
                cities.get(position).getSuggestionNum() + ")"));
        // The listener looks the city up by the position captured at bind time. A tap is ignored
        // when no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityClickListener != null) {
                    cityClickListener.onClickCity(cities.get(position));
                }
            }
        });
    }

    @Override
    public SearchSuggionCityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_suggion_city, parent, false);
        return new SearchSuggionCityViewHolder(view);
    }

    public static class SearchSuggionCityViewHolder extends RecyclerView.ViewHolder {

        TextView cityView;

        public SearchSuggionCityViewHolder(View itemView) {
            super(itemView);
            cityView = itemView.findViewById(R.id.text_city);
        }
    }

    public void setOnClickCityListener(CityClickListener cityClickListener) {
        this.cityClickListener = cityClickListener;
    }

    public interface CityClickListener {
        void onClickCity(SuggestionCity city);
    }
}
