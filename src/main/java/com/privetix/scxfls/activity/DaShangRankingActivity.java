/*
 * Shows a paged ranking of rewards that can be sorted by time or by amount. initView registers
 * with EventBus and, if the user is logged in, requests page 0 through DashangApi. Each reply
 * arrives as a PagedList<DashangVO> event in DashangListEvent. page, sort and isLoadingMore carry
 * state from a request to its reply: onLoadMore advances page and makes the reply append, while
 * refreshData resets both so the reply replaces the list. The sort popup switches sort between
 * "time" and "price" and reloads from page 0.
 */
package com.privetix.scxfls.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.adapter.DashangRankingAdapter;
import com.privetix.scxfls.api.DashangApi;
import com.privetix.scxfls.base.BaseActivity;
import com.app.binding.ListBaseBinding;
import com.privetix.scxfls.dialog.ConfirmDialog;
import com.privetix.scxfls.dialog.RewardSortPopup;
import com.privetix.scxfls.event.LoggedInEvent;
import com.privetix.scxfls.net.net.CacheUtils;
import com.privetix.scxfls.net.net.PagedList;
import com.privetix.scxfls.net.net.common.dto.DashangListDto;
import com.privetix.scxfls.net.net.common.vo.DashangVO;
import com.privetix.scxfls.view.LoadMoreListView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class DaShangRankingActivity extends BaseActivity<ListBaseBinding> implements LoadMoreListView.OnLoadMoreListener{
    private List<DashangVO> list = new ArrayList<>();
    /**
     * Zero-based index of the page being requested. refreshData resets it to 0.
     */
    private int page = 0;
    /**
     * Empty until a sort is picked, and sent to the server as orderBy.
     */
    private String sort = "";
    private DashangRankingAdapter dashangRankingAdapter;
    /**
     * Tells DashangListEvent whether to append or replace, and is cleared after each reply.
     */
    private boolean isLoadingMore;


    public static void startIntent(Context context) {
        Intent intent = new Intent(context, DaShangRankingActivity.class);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        setTitle("榜单");
        viewBinding.listView.setOnLoadMoreListener(this);
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void loginEvent(LoggedInEvent loginEvent) {
        getDashangList();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void DashangListEvent(PagedList<DashangVO> dashang) {
        hideProgress();
        viewBinding.listView.finishLoading();
        // Appending keeps the earlier pages, while a fresh load takes the reply's content as the
        // whole list.
        if (isLoadingMore) {
            if (list == null) {
                list = new ArrayList<>();
            }
            list.addAll(dashang.getContent());
        } else {
            list = dashang.getContent();
        }
        // More pages exist while the zero-based page is below the last one. For example, with
        // totalPages 3, loading continues after pages 0 and 1 but stops after page 2.
        viewBinding.listView.setCanLoad(dashang.getTotalPages() - 1 > page);
        if (null == list ||list.size() == 0) {
            showEmptyPage();
        } else {
            hideEmptyPage();
            initAdapter();
        }
        isLoadingMore = false;
        // Loading also stops once page reaches 5, so at most six pages, 0 to 5, are shown.
        if (page >= 5) {
            viewBinding.listView.setCanLoad(false);
        }
    }

    private void initAdapter() {
        // The adapter is created once. Later replies push the whole accumulated list into it.
        if (null == dashangRankingAdapter) {
            dashangRankingAdapter = new DashangRankingAdapter(this, list);
            viewBinding.listView.setAdapter(dashangRankingAdapter);
        } else {
            dashangRankingAdapter.updateItems(list, true);
            dashangRankingAdapter.notifyDataSetChanged();
        }
    }

    private void getData() {
        if (!CacheUtils.isLogin()) {
            loginTip();
        } else {
            getDashangList();
        }
    }

    private void getDashangList() {
        // Each request carries the current page and sort. The reply is routed to DashangListEvent
        // by its event type.
        DashangListDto dashangListDto = new DashangListDto();
        dashangListDto.pageIndex = page;
        dashangListDto.orderBy = sort;
        showProgress();
        DashangApi.fetchDashangList(dashangListDto);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_dashang_ranging;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashang_ranking, menu);
        MenuItem item = menu.findItem(R.id.action_ranking);
        item.setOnMenuItemClickListener((item1 -> {
            return showSortMenu(item1);
        }));
        return true;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private boolean showSortMenu(MenuItem item) {
        RewardSortPopup rewardSortPopup = new RewardSortPopup(this);
        rewardSortPopup.setAnchorView(viewBinding.includedView);
        rewardSortPopup.setSortListener(new RewardSortPopup.SortListener() {
            @Override
            public void onTimeSort() {
                // Choosing the sort already in use only shows a toast. A different sort reloads
                // from page 0.
                if ("time".equals(sort)) {
                    Toast.makeText(DaShangRankingActivity.this, "已是时间排序", Toast.LENGTH_SHORT).show();
                } else {
                    sort = "time";
                    refreshData();
                }
            }

            @Override
            public void onRewardSort() {
                if ("price".equals(sort)) {
                    Toast.makeText(DaShangRankingActivity.this, "已是赏金排序", Toast.LENGTH_SHORT).show();
                } else {
                    sort = "price";
                    refreshData();
                }
            }
        });
        rewardSortPopup.showAtAnchor();
        return true;
    }

    private void hideEmptyPage(){
        viewBinding.tvEmpty.setVisibility(View.GONE);
        viewBinding.listView.setVisibility(View.VISIBLE);
    }

    private void showEmptyPage(){
        viewBinding.tvEmpty.setVisibility(View.VISIBLE);
        viewBinding.listView.setVisibility(View.GONE);
    }


    private void refreshData() {
        page = 0;
        isLoadingMore = false;
        getData();
    }


    @Override
    public void onLoadMore() {
        // page is incremented before the request so that the reply is appended as the next page.
        page++;
        isLoadingMore = true;
        getDashangList();
    }

    private void loginTip() {
        ConfirmDialog.Builder dialog = new ConfirmDialog.Builder(context, "登录提示", "该功能需要进行登录，请您先登录后再操作。",
                "登录");
        dialog.setNegativeText("取消");
        dialog.setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(context, LoginActivity.class));
            }
        });
        dialog.setCancelable(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
