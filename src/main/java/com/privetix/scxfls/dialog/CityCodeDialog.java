/*
 * Builds a city picker around a CityCodeAdapter. The constructor fills the adapter and the caller
 * sets a listener. show then puts a vertical RecyclerView inside an AlertDialog and connects the
 * adapter's item clicks so they close the dialog and report the index.
 */
package com.privetix.scxfls.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.privetix.scxfls.adapter.CityCodeAdapter;
import com.privetix.scxfls.model.CityBean;
import com.privetix.scxfls.model.CityCodeBean;

import java.util.List;

/**
 * 城市选择对话框：地铁城市列表不为空时显示它，否则显示公交城市列表；选中后回调列表下标并关闭
 */
public class CityCodeDialog {
    private final Context context;
    private final CityCodeAdapter adapter;
    private OnCityCodeClickListener listener;

    public interface OnCityCodeClickListener {
        void onCityCodeClick(int index);
    }

    public CityCodeDialog(Context context, List<CityCodeBean.CitylistBean> cityCodes,
                             List<CityBean.DataBean.AllRealtimeCityBean> realtimeCities) {
        this.context = context;
        adapter = new CityCodeAdapter(context);
        // Only null selects the realtime list, so an empty cityCodes list is still the one shown.
        if (cityCodes != null) {
            adapter.setCityCodeList(cityCodes);
        } else {
            adapter.setRealtimeCities(realtimeCities);
        }
    }

    public void setOnCitySelectedListener(OnCityCodeClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("选择城市")
                .setView(recyclerView)
                .setNegativeButton("取消", null)
                .show();
        // The click handler is attached after show returns, so it can dismiss that dialog. Each
        // show replaces the adapter's handler with one bound to the new dialog.
        adapter.setOnItemClickListener(index -> {
            dialog.dismiss();
            // The listener is read when the item is clicked, so a listener set after show still
            // receives the selection.
            if (listener != null) {
                listener.onCityCodeClick(index);
            }
        });
    }
}
