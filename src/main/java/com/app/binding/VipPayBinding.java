/*
 * Supplies VipPayBaseBinding with the sixteen views of a LinearLayout-rooted layout. mapBindings
 * uses viewIds to place each view in a seventeen-slot array, and the private constructor casts
 * each slot and passes it in the base's parameter order. The root is then untagged, registered
 * with the binding and marked dirty. One flag, read and written only under this object's monitor,
 * records whether a rebind is pending.
 */
package com.app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.laogpskeji.daohang.R;

public class VipPayBinding extends VipPayBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots run from 1 to 16 in the order listed, and slot 0 is the root, giving the array size of
     * 17 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.ivReturn, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.ivSlogan, 3);
        viewIds.put(R.id.tvVipPay, 4);
        viewIds.put(R.id.recycler, 5);
        viewIds.put(R.id.etPhone, 6);
        viewIds.put(R.id.btnWxPay, 7);
        viewIds.put(R.id.btnAliPay, 8);
        viewIds.put(R.id.btnRegainVip, 9);
        viewIds.put(R.id.aliyPayContainer, 10);
        viewIds.put(R.id.tvPayWay, 11);
        viewIds.put(R.id.cbAliy, 12);
        viewIds.put(R.id.wechatPayContainer, 13);
        viewIds.put(R.id.ivPayWay, 14);
        viewIds.put(R.id.cbWechat, 15);
        viewIds.put(R.id.pay_btn, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public VipPayBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIds));
    }
    private VipPayBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: R.id.btnAliPay is slot 8, passed as the second argument alipayBtn and
        // stored as aliPayButton; R.id.pay_btn, slot 16, becomes payButton. A layout view whose
        // type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[12]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[15]
            , (android.support.v7.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks the library to schedule a rebind, replacing the all-ones
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only clears the flag, because no values are pushed into these views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
