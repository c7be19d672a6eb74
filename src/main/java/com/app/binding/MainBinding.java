/*
 * Binds the main map screen's layout: the static table maps 37 view ids to slots of a 39-slot
 * array, mapBindings fills that array from the inflated root, and the private constructor casts
 * each slot and passes the views to MainBindingBase in that class's parameter order. Slots 0 and 1
 * have no id entry and are read as the root DrawerLayout and the layMain FrameLayout. No
 * expressions are bound; the only state is the dirty flag, guarded by the object's lock.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.laogpskeji.daohang.R;

public class MainBinding extends MainBindingBase {
    /**
     * Null, so mapBindings handles no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared by all instances, filled once in the static block below and afterwards only read by
     * mapBindings in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() reports dirty from construction on. Only executeBindings() brings it to 0.
     */
    private long mDirtyFlags = -1;

    public MainBinding(@Nullable final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 39 is the slot count, so valid slots run 0 to 38 and nav_view takes the top one, 38. A
        // new view needs a free slot below this count, or the count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    // view id -> index in the mapped bindings array
    static {
        // Keys are resource ids and values are slots; for example etSearch maps to 6, so the
        // constructor reads bindings[6] as the EditText. A cast that does not match the view found
        // at a slot throws ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.adLinearLayout, 37);
        sViewsWithIds.put(R.id.card_view, 25);
        sViewsWithIds.put(R.id.cvNave, 13);
        sViewsWithIds.put(R.id.cvRoute, 12);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.fab_line, 30);
        sViewsWithIds.put(R.id.ivCancelResult, 20);
        sViewsWithIds.put(R.id.ivCeju, 35);
        sViewsWithIds.put(R.id.ivClearEdit, 9);
        sViewsWithIds.put(R.id.ivDrawer, 32);
        sViewsWithIds.put(R.id.ivLocation, 31);
        sViewsWithIds.put(R.id.ivNavigation, 33);
        sViewsWithIds.put(R.id.ivSearchClearEdit, 7);
        sViewsWithIds.put(R.id.ivSearchReturn, 5);
        sViewsWithIds.put(R.id.ivSetting, 27);
        sViewsWithIds.put(R.id.ivTraffic, 34);
        sViewsWithIds.put(R.id.laySearchResult, 19);
        sViewsWithIds.put(R.id.lay_content, 3);
        sViewsWithIds.put(R.id.lay_main, 2);
        sViewsWithIds.put(R.id.lay_status, 36);
        sViewsWithIds.put(R.id.layPoi, 8);
        sViewsWithIds.put(R.id.llSearchButton, 28);
        sViewsWithIds.put(R.id.llSearchLayout, 4);
        sViewsWithIds.put(R.id.mRefreshLayout, 21);
        sViewsWithIds.put(R.id.nav_view, 38);
        sViewsWithIds.put(R.id.recyclerResult, 24);
        sViewsWithIds.put(R.id.recyclerSearchResult, 22);
        sViewsWithIds.put(R.id.text_collection, 16);
        sViewsWithIds.put(R.id.text_details, 14);
        sViewsWithIds.put(R.id.text_nearby, 17);
        sViewsWithIds.put(R.id.text_poi_distance, 11);
        sViewsWithIds.put(R.id.text_search, 29);
        sViewsWithIds.put(R.id.text_share, 15);
        sViewsWithIds.put(R.id.text_street, 18);
        sViewsWithIds.put(R.id.textPoiName, 10);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.tvResultEmpty, 23);
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        // Only resets the flag; with no bound expressions there is nothing else to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // true while bindings are dirty
    @Override
    public boolean hasPendingBindings() {
        // Reads the long under the same lock that writes it, since Java does not guarantee atomic
        // access to a plain long across threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 1 rather than -1; any non-zero value makes hasPendingBindings() true, and the
            // flag is only ever compared with 0.
            mDirtyFlags = 1;
        }
        // requestRebind() runs after the lock is released, so it is never called while this object's monitor
        // is held.
        requestRebind();
    }

    private MainBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. The casts appear in MainBindingBase's
        // parameter order, not slot order, and the trailing comments name the field each one
        // feeds; with ten ImageViews, nine TextViews, six LinearLayouts and three CardViews, a
        // misplaced slot can compile and run while wiring the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[37]//adLayout
                , (android.support.v7.widget.CardView) bindings[25]//cardView
                , (android.support.v7.widget.CardView) bindings[13]//cvNave
                , (android.support.v7.widget.CardView) bindings[12]//cvRoute
                , (android.support.v4.widget.DrawerLayout) bindings[0]
                , (android.widget.EditText) bindings[6]//etSearch
                , (android.widget.LinearLayout) bindings[30]//fabLine
                , (android.widget.ImageView) bindings[20]//ivCancelResult
                , (android.widget.ImageView) bindings[35]//ivCeju
                , (android.widget.ImageView) bindings[9]//ivClearEdit
                , (android.widget.ImageView) bindings[32]//ivDrawer
                , (android.widget.ImageView) bindings[31]//ivLocation
                , (android.widget.ImageView) bindings[33]//ivNavigation
                , (android.widget.ImageView) bindings[7]//ivSearchClearEdit
                , (android.widget.ImageView) bindings[5]//ivSearchReturn
                , (android.widget.ImageView) bindings[27]//ivSetting
                , (android.widget.ImageView) bindings[34]//ivTraffic
                , (android.widget.FrameLayout) bindings[3]//layContent
                , (android.support.design.widget.CoordinatorLayout) bindings[2]//layCoordinator
                , (android.widget.LinearLayout) bindings[8]//layPoi
                , (android.widget.LinearLayout) bindings[19]//laySearchResult
                , (android.widget.FrameLayout) bindings[1]//layMain
                , (android.widget.FrameLayout) bindings[36]//layStatus
                , (android.widget.LinearLayout) bindings[28]//llSearchButton
                , (android.widget.LinearLayout) bindings[4]//llSearchLayout
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]//refreshLayout
                , (android.support.design.widget.NavigationView) bindings[38]//navView
                , (android.support.v7.widget.RecyclerView) bindings[24]//recyclerResult
                , (android.support.v7.widget.RecyclerView) bindings[22]//recyclerSearchResult
                , (android.widget.TextView) bindings[16]//tvCollection
                , (android.widget.TextView) bindings[14]//tvDetails
                , (android.widget.TextView) bindings[17]//tvNearby
                , (android.widget.TextView) bindings[11]//tvPoiDistance
                , (android.widget.TextView) bindings[10]//tvPoiName
                , (android.widget.TextView) bindings[29]//tvSearch
                , (android.widget.TextView) bindings[15]//tvShare
                , (android.widget.TextView) bindings[18]//tvStreet
                , (android.support.v7.widget.Toolbar) bindings[26]//toolbar
                , (android.widget.TextView) bindings[23]
        );
        // drawerLayout comes from slot 0 and layMain from slot 1, the two slots without id
        // entries; their tags are cleared once the views are mapped.
        drawerLayout.setTag(null);
        layMain.setTag(null);

        // Records this binding on the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // invalidateAll() comes last, so the binding is marked dirty only after every view field is assigned.
        invalidateAll();
    }

}
