/*
 * Base for a tabbed screen's binding that keeps only the view pager and the tab layout as fields.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

public abstract class TabBindingBase extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * mainViewPager becomes viewPager and tabs becomes tabLayout; the ad layout and toolbar
     * arguments are accepted but not stored.
     */
    protected TabBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout adLinearLayout, android.support.v4.view.ViewPager mainViewPager, android.support.design.widget.TabLayout tabs, android.support.v7.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.viewPager = mainViewPager;
        this.tabLayout = tabs;
    }
}
