/*
 * List adapter for place search results, built on BaseListAdapter's data list. getView fills each
 * row's name, address and distance, and wires the row's "go here" button to the
 * OnSelectPoiListener if one is set. replaceItems and appendItems differ only in the flag they
 * pass to updateItems.
 */
package com.privetix.scxfls.adapter;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.base.BaseListAdapter;
import com.privetix.scxfls.model.PoiBean;
import com.privetix.scxfls.model.TypePoi;

import java.util.List;

/**
 * 地点搜索结果：名称、地址、与起点（没有起点时与当前位置）的距离，和“到这去”按钮
 */
public class PoiResultAdapter extends BaseListAdapter<PoiBean> {
    /**
     * Distances are measured from this place; when it is null, each getView falls back to the
     * current location at that moment.
     */
    private final PoiBean origin;
    private OnSelectPoiListener onSelectPoiListener;

    public PoiResultAdapter(Context context, List<PoiBean> pois, PoiBean origin) {
        super(context, pois);
        this.origin = origin;
    }

    public void setOnSelectPoiListener(OnSelectPoiListener listener) {
        this.onSelectPoiListener = listener;
    }

    public List<PoiBean> getPois() {
        return getData();
    }

    public void replaceItems(List<PoiBean> pois) {
        updateItems(pois, true);
    }

    public void appendItems(List<PoiBean> pois) {
        updateItems(pois, false);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_poi_result, parent, false);
        }
        PoiBean poi = getData().get(position);
        ((TextView) ViewHolder.get(convertView, R.id.text_name)).setText(poi.getName());
        ((TextView) ViewHolder.get(convertView, R.id.text_address)).setText(poi.getAddress());

        // 公交、地铁线路不显示距离
        TextView info = ViewHolder.get(convertView, R.id.text_info);
        PoiBean from = origin != null ? origin : MyApplication.poi;
        // A zero latitude or longitude counts as no location, and bus and subway lines never show
        // a distance.
        if (from != null && from.getLatitude() != 0 && from.getLongitude() != 0
                && poi.getTypePoi() != TypePoi.BUS_LINE && poi.getTypePoi() != TypePoi.SUBWAY_LINE) {
            float[] meters = new float[1];
            Location.distanceBetween(from.getLatitude(), from.getLongitude(), poi.getLatitude(), poi.getLongitude(), meters);
            // Under 1000 m the distance is truncated to whole meters, so 999.6 gives "999米"; 1500
            // gives "1.5公里", with the decimal separator taken from the default locale.
            info.setText(meters[0] < 1000 ? (int) meters[0] + "米" : String.format("%.1f公里", meters[0] / 1000));
            info.setVisibility(View.VISIBLE);
        } else {
            info.setVisibility(View.GONE);
        }

        // Rows are reused, so the listener is set again on every bind; onSelectPoiListener is read
        // at click time, which means setting it after binding still takes effect.
        ViewHolder.get(convertView, R.id.tvSetEnd).setOnClickListener(v -> {
            if (onSelectPoiListener != null) {
                onSelectPoiListener.setPoiEnd(poi);
            }
        });
        return convertView;
    }

    public interface OnSelectPoiListener {
        void setPoiEnd(PoiBean poi);
    }
}
