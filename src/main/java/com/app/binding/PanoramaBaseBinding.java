/*
 * Holds final references to a close button, a PanoramaView and two TextViews, each assigned once
 * by the protected constructor from views a subclass resolved.
 */
package com.app.binding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class PanoramaBaseBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnClose;
    /**
     * ivLogo is declared as a TextView and receives a TextView, so only TextView methods apply to
     * it.
     */
    @NonNull
    public final android.widget.TextView ivLogo;
    @NonNull
    public final com.baidu.lbsapi.panoramaview.PanoramaView panorama;
    @NonNull
    public final android.widget.TextView textLoading;

    protected PanoramaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout adLinearLayout
        , android.widget.ImageButton btnClose
        , android.widget.TextView ivLogo
        , com.baidu.lbsapi.panoramaview.PanoramaView panorama
        , android.widget.TextView textLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.ivLogo = ivLogo;
        this.panorama = panorama;
        this.textLoading = textLoading;
    }
}
