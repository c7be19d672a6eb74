package com.app.binding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Abstract holder for list, image and text views. Every one of the 26 constructor arguments is
 * kept in a public final field.
 */
public abstract class ListScreenBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.AutoCompleteTextView searchInput;
    @NonNull
    public final android.widget.ExpandableListView expandableList;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView topIcon;
    @NonNull
    public final android.widget.ImageView bottomIcon;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final com.privetix.scxfls.view.LoadMoreListView loadMoreList;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final android.widget.LinearLayout errorLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView gridRecycler;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView selectCityReturn;

    /**
     * Arguments must follow this order. Many share a type: ten TextViews, five LinearLayouts, four
     * ImageViews and two RecyclerViews. Swapping any two of one type still compiles and silently
     * binds the wrong view.
     */
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.AutoCompleteTextView summary
        , android.widget.ExpandableListView expandableList
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.ImageView image
        , android.widget.ImageView banner
        , android.widget.ImageView welcome
        , android.widget.ImageView bg
        , android.widget.LinearLayout headerLayout
        , android.widget.ListView list
        , com.privetix.scxfls.view.LoadMoreListView loadMore
        , android.widget.LinearLayout footerLayout
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout emptyLayout
        , android.widget.LinearLayout errorLayout
        , android.support.v7.widget.RecyclerView gridView
        , android.widget.TextView time
        , android.widget.TextView subtitle
        , android.widget.TextView desc
        , android.widget.TextView price
        , android.widget.TextView date
        , android.widget.TextView status
        , android.widget.TextView text_link
        , android.widget.TextView text_source
        , android.widget.TextView text_title
        , android.widget.TextView text_words
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.searchInput = summary;
        this.expandableList = expandableList;
        this.recyclerView = recyclerView;
        this.topIcon = image;
        this.bottomIcon = banner;
        this.leftIcon = welcome;
        this.rightIcon = bg;
        this.headerLayout = headerLayout;
        this.listView = list;
        this.loadMoreList = loadMore;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.gridRecycler = gridView;
        this.timeText = time;
        this.subtitleText = subtitle;
        this.descText = desc;
        this.priceText = price;
        this.dateText = date;
        this.statusText = status;
        this.actionText = text_link;
        this.countText = text_source;
        this.titleText = text_title;
        this.selectCityReturn = text_words;
    }
}
