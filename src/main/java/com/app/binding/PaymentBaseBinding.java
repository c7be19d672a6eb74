/*
 * Holds the views of a payment form for a subclass to fill in. The constructor takes seventeen
 * views, with parameters in alphabetical order of name, and keeps nine of them as public fields:
 * both pay buttons, the three edit fields, the included view, the recycler view and two text
 * views.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class PaymentBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAliPay;
    @NonNull
    public final Button btnWxPay;
    @NonNull
    public final EditText etElseMoney;
    @NonNull
    public final AppCompatEditText etNick;
    @NonNull
    public final AppCompatEditText etWishes;
    @NonNull
    public final View include;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvKefuQQ;
    
    /**
     * A subclass must pass views in exactly this order. Adjacent parameters of the same type, such
     * as the two Buttons or the two AppCompatEditTexts, are swapped without error if misordered.
     */
    protected PaymentBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnAliPay, Button btnWxPay, EditText etElseMoney, AppCompatEditText etNick, AppCompatEditText etWishes, View include, LinearLayout llContent, RadioButton radioAli, RadioGroup radioGroup, RadioButton radioWeixin, ListView recycler, RecyclerView recyclerView, TextView title, TextView tvKefuQQ, TextView tvNick, TextView tvPayWay, TextView tvWishes) {
        
        super(bindingComponent, root, localFieldCount);
        this.btnAliPay = btnAliPay;
        this.btnWxPay = btnWxPay;
        this.etElseMoney = etElseMoney;
        this.etNick = etNick;
        this.etWishes = etWishes;
        this.include = include;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvKefuQQ = tvKefuQQ;
    }
}
