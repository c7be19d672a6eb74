package com.privetix.scxfls.activity;

import android.databinding.DataBindingUtil;
import android.support.v4.view.GravityCompat;

import com.app.binding.MainBindingBase;
import com.app.binding.NavHeaderBinding;
import com.laogpskeji.daohang.R;
import com.privetix.scxfls.base.BaseActivity;

/**
 * 主界面：搜索栏、地点面板和侧边菜单
 */
public class MainActivity extends BaseActivity<MainBindingBase> {
    private NavHeaderBinding navBinding;

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        navBinding = DataBindingUtil.bind(viewBinding.navView.getHeaderView(0));
        viewBinding.ivDrawer.setOnClickListener(v -> viewBinding.drawerLayout.openDrawer(GravityCompat.START));
        navBinding.ivBack.setOnClickListener(v -> viewBinding.drawerLayout.closeDrawer(GravityCompat.START));
    }
}
