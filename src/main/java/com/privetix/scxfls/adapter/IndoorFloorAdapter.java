/*
 * Lists indoor floor names in a list adapter and highlights the row whose name equals the selected
 * floor. When no floor is selected the selection falls back to "F1", so a row named F1 is
 * highlighted in that case.
 */
package com.privetix.scxfls.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.base.BaseListAdapter;

import java.util.List;

public class IndoorFloorAdapter extends BaseListAdapter<String> {

    private String selectedFloor;

    public IndoorFloorAdapter(Context context, List<String> list,
                              String selectedFloor, String floorTitle) {
        super(context, list);
        setSelectedFloor(selectedFloor);
        setFloorTitle(floorTitle);
    }

    public String getSelectedFloor() {
        return selectedFloor;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // A recycled row is reused when one is passed in, and a new row is inflated only when it
        // is absent.
        if (null == rowView) {
            rowView = getInflater().inflate(R.layout.item_indoor_floor,
                    parent, false);
        }

        TextView floorView = ViewHolder
                .get(rowView, R.id.text_floor);
        floorView.setText(getData().get(position));

        // The match is exact and case-sensitive, so "f1" does not match the default "F1". The else
        // branch clears the highlight on recycled rows that had it before.
        if (getData().get(position).equals(getSelectedFloor())) {
            floorView.setBackgroundColor(getContext().getResources().getColor(R.color.colorPressed));
        } else {
            floorView.setBackgroundColor(Color.TRANSPARENT);
        }

        return rowView;
    }

    public void setFloorTitle(String floorTitle) {
    }

    public void setSelectedFloor(String selectedFloor) {
        this.selectedFloor = selectedFloor;
        // Null, "" and whitespace-only values such as "  " all fall back to "F1".
        if (selectedFloor == null || selectedFloor.trim().isEmpty()) {
            this.selectedFloor = "F1";
        }
    }
}
