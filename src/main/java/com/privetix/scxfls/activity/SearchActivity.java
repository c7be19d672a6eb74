/*
 * Wraps SearchAddressDialog in an activity: initView reads the search type and nearby centre from
 * the extras, shows the dialog and finishes when it is dismissed. onPoiSelected only records the
 * result, so the caller receives it after the dismissal finishes the activity.
 */
package com.privetix.scxfls.activity;

import android.content.Intent;
import android.os.Bundle;

import com.app.binding.SearchBinding;
import com.laogpskeji.daohang.R;
import com.privetix.scxfls.base.BaseActivity;
import com.privetix.scxfls.dialog.SearchAddressDialog;
import com.privetix.scxfls.model.PoiBean;
import com.privetix.scxfls.model.SearchType;

import java.util.List;

/**
 * 选择地点：在搜索对话框里选中的地点以 "poi" 返回（RESULT_OK），关闭对话框则返回 RESULT_CANCELED。
 * 参数：type 为 SearchType，nearby 为附近搜索的中心（可为空）。
 */
public class SearchActivity extends BaseActivity<SearchBinding> implements SearchAddressDialog.OnSearchSelectListener {

    @Override
    protected int layoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        Bundle extras = getExtras();
        // Missing extras give a null type and a null centre, and both are passed to the dialog as
        // they are.
        SearchType type = extras == null ? null : (SearchType) extras.getSerializable("type");
        PoiBean nearby = extras == null ? null : extras.getParcelable("nearby");
        SearchAddressDialog dialog = new SearchAddressDialog(this, type, nearby, null, null, this);
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }

    @Override
    public void onPoiSelected(String address, String location, List<PoiBean> pois, int position, PoiBean poi) {
        // A later selection replaces an earlier one; finish on dismissal delivers whichever was
        // set last.
        setResult(RESULT_OK, new Intent().putExtra("poi", poi));
    }
}
