/*
 * Binds the payment layout. mapBindings fills an eighteen-slot array, with slot 0 being the root
 * RelativeLayout and slots 1 to 17 the ids in viewIds. The private constructor casts each slot,
 * passes the views to PaymentBaseBinding in its alphabetical parameter order, keeps the root
 * privately, sets the root tag and requests the first rebind. No variables are bound, so
 * dirtyFlags only records whether a rebind is pending.
 */
package com.app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.laogpskeji.daohang.R;

public class PaymentBinding extends PaymentBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    // View ids mapped to their index in the bindings array
    static {
        viewIds.put(R.id.include, 1);
        viewIds.put(R.id.llContent, 2);
        // This id comes from another package's R class rather than the app's, so slot 3 holds the
        // view that carries that id.
        viewIds.put(com.alipay.sdk.R.id.title, 3);
        viewIds.put(R.id.recyclerView, 4);
        viewIds.put(R.id.recycler, 5);
        viewIds.put(R.id.etElseMoney, 6);
        viewIds.put(R.id.tvNick, 7);
        viewIds.put(R.id.etNick, 8);
        viewIds.put(R.id.tvWishes, 9);
        viewIds.put(R.id.etWishes, 10);
        viewIds.put(R.id.tvPayWay, 11);
        viewIds.put(R.id.radioGroup, 12);
        viewIds.put(R.id.radio_weixin, 13);
        viewIds.put(R.id.radio_ali, 14);
        viewIds.put(R.id.tvKefuQQ, 15);
        viewIds.put(R.id.btnWxPay, 16);
        viewIds.put(R.id.btnAliPay, 17);
    }

    public PaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 18 is the root slot plus the 17 ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private PaymentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // For example, btnAliPay is the first superclass argument and comes from bindings[17], the
        // slot that R.id.btnAliPay maps to; btnWxPay follows from slot 16.
        super(bindingComponent, view, 0, (Button) bindings[17], (Button) bindings[16], (EditText) bindings[6], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[10], (View) bindings[1], (LinearLayout) bindings[2], (RadioButton) bindings[14], (RadioGroup) bindings[12], (RadioButton) bindings[13], (ListView) bindings[5], (RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[9]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Called last, once the root tag is set.
        invalidateAll();
    }
}
