/*
 * Declares the views of a menu layout as public final fields for a concrete binding to supply.
 * There are three map-type entries, each with a container LinearLayout, an ImageView icon, a
 * selection-marker View and a TextView label. Three more LinearLayouts hold the favorite,
 * give-reward and map-setting rows. The constructor stores each argument into the field of the
 * same name and passes the component, root and observed-field count to ViewDataBinding.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class MenuItemBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView mapTypeIcon2;
    @NonNull
    public final LinearLayout llFavorite;
    @NonNull
    public final LinearLayout llMapType3;
    @NonNull
    public final LinearLayout llGiveReward;
    @NonNull
    public final ImageView mapTypeIcon3;
    @NonNull
    public final TextView tvMapTypeText1;
    @NonNull
    public final LinearLayout llMapType1;
    @NonNull
    public final View mapTypeSelected1;
    @NonNull
    public final LinearLayout llMapSetting;
    @NonNull
    public final View mapTypeSelected2;
    @NonNull
    public final TextView tvMapTypeText3;
    @NonNull
    public final TextView tvMapTypeText2;
    @NonNull
    public final LinearLayout llMapType2;
    @NonNull
    public final ImageView mapTypeIcon1;
    @NonNull
    public final View mapTypeSelected3;

    /**
     * The parameters are sorted by name, not in field declaration order, so a subclass must pass
     * views in this sequence: llFavorite through llMapType3, then the icons, the markers and the
     * labels.
     */
    protected MenuItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout llFavorite
        , LinearLayout llGiveReward
        , LinearLayout llMapSetting
        , LinearLayout llMapType1
        , LinearLayout llMapType2
        , LinearLayout llMapType3
        , ImageView mapTypeIcon1
        , ImageView mapTypeIcon2
        , ImageView mapTypeIcon3
        , View mapTypeSelected1
        , View mapTypeSelected2
        , View mapTypeSelected3
        , TextView tvMapTypeText1
        , TextView tvMapTypeText2
        , TextView tvMapTypeText3) {
        super(bindingComponent, root, localFieldCount);
        this.llFavorite = llFavorite;
        this.llGiveReward = llGiveReward;
        this.llMapSetting = llMapSetting;
        this.llMapType1 = llMapType1;
        this.llMapType2 = llMapType2;
        this.llMapType3 = llMapType3;
        this.mapTypeIcon1 = mapTypeIcon1;
        this.mapTypeIcon2 = mapTypeIcon2;
        this.mapTypeIcon3 = mapTypeIcon3;
        this.mapTypeSelected1 = mapTypeSelected1;
        this.mapTypeSelected2 = mapTypeSelected2;
        this.mapTypeSelected3 = mapTypeSelected3;
        this.tvMapTypeText1 = tvMapTypeText1;
        this.tvMapTypeText2 = tvMapTypeText2;
        this.tvMapTypeText3 = tvMapTypeText3;
    }
}
