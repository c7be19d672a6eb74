/*
 * Binds the settings screen. mapBindings fills a 29-slot array, of which the static table names
 * slots 2 to 28. Slot 0 is the root RelativeLayout, and slot 1 is an inner LinearLayout panel that
 * this class keeps privately. The private constructor casts twenty-seven slots into the parent's
 * constructor. Those cover the theme radio group, screen-light checkbox, six map switches,
 * zoom-side radio group, direction and route text rows, and the about and app-details rows. As in
 * the other bindings, the dirty flag only tracks a pending rebind, since nothing is bound by
 * expression.
 */
package com.app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.laogpskeji.daohang.R;

public class SettingsBinding extends SettingsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // layout view ids and their slots in the bindings array
    static {
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the panel, neither of
        // which appears in this id table.
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.adLinearLayout, 3);
        sViewsWithIds.put(R.id.lay_mode, 4);
        sViewsWithIds.put(R.id.group_mode, 5);
        sViewsWithIds.put(R.id.radio_white, 6);
        sViewsWithIds.put(R.id.radio_black, 7);
        sViewsWithIds.put(R.id.lay_screen_light, 8);
        sViewsWithIds.put(R.id.check_screen_light, 9);
        sViewsWithIds.put(R.id.lay_traffic, 10);
        sViewsWithIds.put(R.id.switch_traffic, 11);
        sViewsWithIds.put(R.id.lay_zoom, 12);
        sViewsWithIds.put(R.id.switch_zoom, 13);
        sViewsWithIds.put(R.id.lay_rotate, 14);
        sViewsWithIds.put(R.id.switch_rotate, 15);
        sViewsWithIds.put(R.id.lay_overlook, 16);
        sViewsWithIds.put(R.id.switch_overlook, 17);
        // The scale and POI switches have no lay_ row entry in this table, unlike traffic, zoom,
        // rotate and overlook.
        sViewsWithIds.put(R.id.switch_scale, 18);
        sViewsWithIds.put(R.id.switch_poi, 19);
        sViewsWithIds.put(R.id.group_zoom, 20);
        sViewsWithIds.put(R.id.radio_zoom_left, 21);
        sViewsWithIds.put(R.id.radio_zoom_right, 22);
        sViewsWithIds.put(R.id.lay_setting_dir, 23);
        sViewsWithIds.put(R.id.text_dir, 24);
        sViewsWithIds.put(R.id.lay_setting_default_route, 25);
        sViewsWithIds.put(R.id.text_route, 26);
        sViewsWithIds.put(R.id.lay_app_details, 27);
        sViewsWithIds.put(R.id.lay_about, 28);
    }

    // views
    @NonNull
    private final LinearLayout panelLayout;
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 29 covers slots 0 through 28; adding a view to the layout means raising this count
        // and extending the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, which is alphabetical by layout id
        // rather than slot order; for example, slot 20, the zoom group, is fourth because
        // group_zoom follows group_mode.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (CheckBox) bindings[9]
            , (RadioGroup) bindings[5]
            , (RadioGroup) bindings[20]
            , (View) bindings[2]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[22]
            , (SwitchCompat) bindings[17]
            , (SwitchCompat) bindings[19]
            , (SwitchCompat) bindings[15]
            , (SwitchCompat) bindings[18]
            , (SwitchCompat) bindings[11]
            , (SwitchCompat) bindings[13]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no id entry, so it is filled from the layout's own binding tag; clearing that
        // tag afterwards mirrors what is done for the root.
        this.panelLayout = (LinearLayout) bindings[1];
        this.panelLayout.setTag(null);
        setRootTag(root);
        // Called after both private views are assigned, so no rebind can run against an unset
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the one in executeBindings, so the flag read here reflects the
        // latest reset or invalidation.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
