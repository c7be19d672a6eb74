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
    public final android.widget.AutoCompleteTextView summary;
    @NonNull
    public final android.widget.ExpandableListView expandableList;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView banner;
    @NonNull
    public final android.widget.ImageView welcome;
    @NonNull
    public final android.widget.ImageView bg;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.ListView list;
    @NonNull
    public final com.privetix.scxfls.view.LoadMoreListView loadMore;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final android.widget.LinearLayout errorLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView gridView;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView text_link;
    @NonNull
    public final android.widget.TextView text_source;
    @NonNull
    public final android.widget.TextView text_title;
    @NonNull
    public final android.widget.TextView text_words;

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
        this.summary = summary;
        this.expandableList = expandableList;
        this.recyclerView = recyclerView;
        this.image = image;
        this.banner = banner;
        this.welcome = welcome;
        this.bg = bg;
        this.headerLayout = headerLayout;
        this.list = list;
        this.loadMore = loadMore;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.gridView = gridView;
        this.time = time;
        this.subtitle = subtitle;
        this.desc = desc;
        this.price = price;
        this.date = date;
        this.status = status;
        this.text_link = text_link;
        this.text_source = text_source;
        this.text_title = text_title;
        this.text_words = text_words;
    }
}
