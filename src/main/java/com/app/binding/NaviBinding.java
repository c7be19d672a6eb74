/*
 * Holds the two views of a navigation screen: an AMapNaviView from the AMap navigation SDK and a
 * TextView named ivLogo. Both are set once in the constructor.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

@SuppressWarnings("unchecked")
public abstract class NaviBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView ivLogo;

    @NonNull
    public final com.amap.api.navi.AMapNaviView naviView;

    protected NaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView ivLogo,
        com.amap.api.navi.AMapNaviView naviView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.naviView = naviView;
    }

}
