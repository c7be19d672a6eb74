/*
 * Shows a tabbed pager in which each tab is one item from a list passed in through the arguments.
 * newInstance packs the list into a Bundle, onCreate reads it back into itemList, and initView
 * attaches an adapter built on the child fragment manager and links the tab layout to the pager.
 * The inner adapter reads the outer itemList directly, creating one ZiXunItemFragment per item and
 * taking each tab title from the item's getName.
 */
package com.privetix.scxfls.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.app.binding.TabPagerBindingBase;
import com.laogpskeji.daohang.R;
import com.privetix.scxfls.base.BaseFragment;
import com.yingyongduoduo.ad.bean.ZiXunListItemBean;

import java.util.ArrayList;
import java.util.List;

public class ZiXunFragment extends BaseFragment<TabPagerBindingBase> {
    /**
     * Package-private and read by the inner adapter; stays null when the fragment has no
     * arguments.
     */
    List<ZiXunListItemBean> itemList;
    private ZiXunPagerAdapter adapter;

    public ZiXunFragment() {
    }

    /**
     * New instance.
     *
     * @param list the list
     * @return the zi xun fragment
     */
    public static ZiXunFragment newInstance(List<ZiXunListItemBean> list) {
        // The list must be an ArrayList of Parcelable items, or the cast throws
        // ClassCastException. A null list passes the cast and gives a pager with zero pages.
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        ZiXunFragment fragment = new ZiXunFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViewPager() {
        // Uses the child fragment manager, so the page fragments belong to this fragment.
        // setupWithViewPager builds the tabs from getPageTitle.
        adapter = new ZiXunPagerAdapter(getChildFragmentManager());
        viewBinding.pager.setAdapter(adapter);
        viewBinding.tabLayout.setupWithViewPager(viewBinding.pager);
    }

    @Override
    protected void initView() {
        initViewPager();
    }

    /**
     * Gets adapter.
     *
     * @return the adapter
     */
    public ZiXunPagerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            itemList = getArguments().getParcelableArrayList("list");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zixun;
    }


    /**
     * The type ZiXun pager adapter.
     */
    public class ZiXunPagerAdapter extends FragmentPagerAdapter {

        /**
         * Null until the pager first reports a primary item through setPrimaryItem.
         */
        private Fragment mCurrentFragment;

        /**
         * Instantiates a new ZiXun pager adapter.
         *
         * @param fm the fm
         */
        public ZiXunPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Gets current fragment.
         *
         * @return the current fragment
         */
        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        @Override
        public int getCount() {
            // Returns 0 when itemList is null, so getItem and getPageTitle are only reached when
            // the list exists.
            return itemList == null ? 0 : itemList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ZiXunItemFragment.newInstance(itemList.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return itemList.get(position).getName();

        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            mCurrentFragment = (Fragment) object;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager treat every existing page as removed on each
            // data change and rebuild it through getItem.
            return POSITION_NONE;
        }


    }
}
