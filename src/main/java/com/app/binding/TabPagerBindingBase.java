/*
 * Parent for the tabbed pager binding. It receives the ad container, ViewPager and TabLayout and
 * exposes the pager and tabs as public fields. Screen code can then link the tab strip to the
 * pager pages.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

public abstract class TabPagerBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * A subclass must pass the ad container, pager and tab layout in exactly this order.
     */
    protected TabPagerBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout adLinearLayout
        , ViewPager pager
        , TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
