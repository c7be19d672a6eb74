/*
 * Holds the main map screen's views as public final fields, assigned once in the constructor from
 * views a subclass maps out of the inflated layout. The constructor takes 39 views by position and
 * stores 35 of them, so the field a view lands in depends only on where the caller puts it in the
 * argument list.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MainBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    /**
     * Comes from the cvNave parameter, which MainBinding fills from slot 13.
     */
    @NonNull
    public final CardView cardNavi;
    /**
     * Comes from the cvRoute parameter, which MainBinding fills from slot 12.
     */
    @NonNull
    public final CardView cardRoute;
    /**
     * The layout root: MainBinding passes slot 0 here.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final EditText etSearch;
    /**
     * MainBinding fills this from slot 30, the view with id fab_line.
     */
    @NonNull
    public final LinearLayout fabLine;
    /**
     * The ten ImageView fields from here down are filled from ImageView parameters in the same
     * order, so position alone decides which icon each holds; MainBinding passes slots 20, 35, 9,
     * 32, 31, 33, 7, 5, 27 and 34 in turn.
     */
    @NonNull
    public final ImageView ivCancelResult;
    @NonNull
    public final ImageView ivCeju;
    @NonNull
    public final ImageView ivClearEdit;
    @NonNull
    public final ImageView ivDrawer;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivNavigation;
    @NonNull
    public final ImageView ivSearchClearEdit;
    @NonNull
    public final ImageView ivSearchReturn;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivTraffic;

    @NonNull
    public final LinearLayout layPoi;
    @NonNull
    public final LinearLayout laySearchResult;
    /**
     * Filled from slot 1 in MainBinding, one of the two slots with no id entry.
     */
    @NonNull
    public final FrameLayout layMain;
    @NonNull
    public final FrameLayout layStatus;
    @NonNull
    public final LinearLayout llSearchButton;
    @NonNull
    public final LinearLayout llSearchLayout;
    /**
     * MainBinding fills this from slot 21, the view with id mRefreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final RecyclerView recyclerResult;
    @NonNull
    public final RecyclerView recyclerSearchResult;
    /**
     * The nine TextView fields take slots 16, 14, 17, 11, 10, 29, 15, 18 and 23 in MainBinding, in
     * field order from tvCollection to tvResultEmpty.
     */
    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView tvNearby;
    @NonNull
    public final TextView tvPoiDistance;
    @NonNull
    public final TextView tvPoiName;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvStreet;
    /**
     * tvResultEmpty is the last parameter, after toolbar, so it takes the final argument, slot 23.
     */
    @NonNull
    public final TextView tvResultEmpty;

    /**
     * super() must run first, so no field is read before it returns, and each final field is then
     * assigned exactly once. Parameter order differs from field order in places, for example
     * toolbar sits between tvStreet and tvResultEmpty, and arguments of one type can be swapped
     * without a compile error.
     */
    protected MainBindingBase(final Object bindingComponent, final View root, final int localFieldCount
            , final android.widget.LinearLayout adLayout
            , final android.support.v7.widget.CardView cardView
            , final android.support.v7.widget.CardView cvNave
            , final android.support.v7.widget.CardView cvRoute
            , final android.support.v4.widget.DrawerLayout drawerLayout
            , final android.widget.EditText etSearch
            , final android.widget.LinearLayout fabLine
            , final android.widget.ImageView ivCancelResult
            , final android.widget.ImageView ivCeju
            , final android.widget.ImageView ivClearEdit
            , final android.widget.ImageView ivDrawer
            , final android.widget.ImageView ivLocation
            , final android.widget.ImageView ivNavigation
            , final android.widget.ImageView ivSearchClearEdit
            , final android.widget.ImageView ivSearchReturn
            , final android.widget.ImageView ivSetting
            , final android.widget.ImageView ivTraffic
            , final android.widget.FrameLayout layContent
            , final android.support.design.widget.CoordinatorLayout layCoordinator
            , final android.widget.LinearLayout layPoi
            , final android.widget.LinearLayout laySearchResult
            , final android.widget.FrameLayout layMain
            , final android.widget.FrameLayout layStatus
            , final android.widget.LinearLayout llSearchButton
            , final android.widget.LinearLayout llSearchLayout
            , final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , final android.support.design.widget.NavigationView navView
            , final android.support.v7.widget.RecyclerView recyclerResult
            , final android.support.v7.widget.RecyclerView recyclerSearchResult
            , final android.widget.TextView tvCollection
            , final android.widget.TextView tvDetails
            , final android.widget.TextView tvNearby
            , final android.widget.TextView tvPoiDistance
            , final android.widget.TextView tvPoiName
            , final android.widget.TextView tvSearch
            , final android.widget.TextView tvShare
            , final android.widget.TextView tvStreet
            , final android.support.v7.widget.Toolbar toolbar
            , final android.widget.TextView tvResultEmpty
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        // Parameter names differ from field names here: cvNave feeds cardNavi and cvRoute feeds
        // cardRoute.
        this.cardNavi = cvNave;
        this.cardRoute = cvRoute;
        this.drawerLayout = drawerLayout;
        this.etSearch = etSearch;
        // fabLine comes from the seventh parameter, not from adLayout, which is first. Both are
        // LinearLayout, so only their position tells them apart.
        this.fabLine = fabLine;
        this.ivCancelResult = ivCancelResult;
        this.ivCeju = ivCeju;
        this.ivClearEdit = ivClearEdit;
        this.ivDrawer = ivDrawer;
        this.ivLocation = ivLocation;
        this.ivNavigation = ivNavigation;
        this.ivSearchClearEdit = ivSearchClearEdit;
        this.ivSearchReturn = ivSearchReturn;
        this.ivSetting = ivSetting;
        this.ivTraffic = ivTraffic;

        this.layPoi = layPoi;
        this.laySearchResult = laySearchResult;
        this.layMain = layMain;
        this.layStatus = layStatus;
        this.llSearchButton = llSearchButton;
        this.llSearchLayout = llSearchLayout;
        this.refreshLayout = refreshLayout;
        this.navView = navView;
        this.recyclerResult = recyclerResult;
        this.recyclerSearchResult = recyclerSearchResult;
        this.tvCollection = tvCollection;

        this.tvDetails = tvDetails;
        this.tvNearby = tvNearby;
        this.tvPoiDistance = tvPoiDistance;
        this.tvPoiName = tvPoiName;
        this.tvSearch = tvSearch;
        this.tvShare = tvShare;
        this.tvStreet = tvStreet;
        this.tvResultEmpty = tvResultEmpty;

    }
}
