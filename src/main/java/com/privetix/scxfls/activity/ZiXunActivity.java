/*
 * Builds a bottom tab bar from AdConfig.ziXunItemList, one equal-width tab per entry, and swaps a
 * ZiXunFragment into R.id.fragment_container for the chosen tab. A tab click goes through
 * setCurrentClick, which restyles the new and previous tabs, then through setTabSelection, which
 * hides every tracked fragment and then shows or creates the one for that index. currentClick and
 * the SparseArray of fragments are the shared state: onResume re-applies currentClick, and the
 * array maps each tab index to its fragment. A back press first tries to step back inside the
 * visible inner page before asking whether to leave.
 */
package com.privetix.scxfls.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.laogpskeji.daohang.R;
import com.privetix.scxfls.base.BaseActivity;
import com.app.binding.BottomBarBaseBinding;
import com.privetix.scxfls.fragment.ZiXunFragment;
import com.privetix.scxfls.fragment.ZiXunItemFragment;
import com.yingyongduoduo.ad.bean.ZiXunItemBean;
import com.yingyongduoduo.ad.bean.ZiXunListItemBean;
import com.yingyongduoduo.ad.config.AdConfig;

import java.util.List;

public class ZiXunActivity extends BaseActivity<BottomBarBaseBinding> implements View.OnClickListener {

    //切换Fragment的管理者
    private FragmentManager fragmentManager;
    /**
     * Rebuilt on every setTabSelection call, because a transaction can be committed only once.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Maps tab index to its fragment. It stays null until the first setTabSelection call, which
     * also reclaims fragments restored by the fragment manager.
     */
    private SparseArray<ZiXunFragment> fragments;

    /**
     * Index of the highlighted tab. Java's default of 0 makes onResume select the first tab on a
     * fresh start.
     */
    private int currentClick;
    private ZiXunFragment currentFragment;

    /**
     * Bundled fallback icons, used when an entry has no icon URL. Both arrays are indexed by the
     * same tab index modulo their length: with five icons, tab 6 gets 6 % 5 = 1, which is
     * foot_icon2 or foot_icon2n. Keep the two arrays in the same length and order so each tab's
     * selected and normal icons pair up.
     */
    private int[] selectDrawable = new int[] {R.drawable.foot_icon1, R.drawable.foot_icon2, R.drawable.foot_icon3, R.drawable.foot_icon4, R.drawable.foot_icon5};
    private int[] normalDrawable = new int[] {R.drawable.foot_icon1n, R.drawable.foot_icon2n, R.drawable.foot_icon3n, R.drawable.foot_icon4n, R.drawable.foot_icon5n};

    @Override
    protected int layoutId() {
        return R.layout.activity_zixun;
    }

    @Override
    protected void initView() {
        //初始化FragmentMananger
        fragmentManager = getSupportFragmentManager();
        // fragmentManager is assigned before the tabs exist, so no tab click can reach
        // setTabSelection while it is still null.
        initBottom();
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Walks the SparseArray by position through keyAt, so gaps in tab indices are skipped. Every
     * tracked fragment is hidden, so only the one shown afterwards stays visible.
     */
    private void hideFragments(FragmentTransaction transaction) {
        for (int i = 0; i < fragments.size(); i++) {
            int key = fragments.keyAt(i);
            ZiXunFragment fragment = fragments.get(key);
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
    }

    /**
     * Adds one tab_item per list entry to bottomLayout in list order, so each child's position
     * equals its list index, which setCurrentClick relies on in getChildAt(tag). A width of 0 with
     * weight 1 splits the bar evenly between the tabs.
     */
    private void initBottom() {
        int size = AdConfig.ziXunItemList.size();

        for (int i = 0; i < size; i++) {

            View view = View.inflate(this, R.layout.tab_item, null);
            ZiXunItemBean ziXunItemBean = AdConfig.ziXunItemList.get(i);
            String tabName = ziXunItemBean.getTabName();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;

            SimpleDraweeView itemImage = view.findViewById(R.id.itemImage);
            // An empty icon URL falls back to the bundled normal icon for this index.
            if (TextUtils.isEmpty(ziXunItemBean.getIcon())) {
                itemImage.setImageResource(normalDrawable[i % normalDrawable.length]);
            } else {
                itemImage.setImageURI(ziXunItemBean.getIcon());
            }
            ((TextView)view.findViewById(R.id.itemText)).setText(tabName);

            viewBinding.bottomLayout.addView(view, params);
            // The list index stored as the tag is what the click listener hands to
            // setCurrentClick.
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Integer tag = (Integer) view.getTag();
                    setCurrentClick(tag);
                }
            });
        }
    }

    private void setCurrentClick(Integer tag) {
        List<ZiXunItemBean> list = AdConfig.ziXunItemList;
        // Nothing can be selected when the list is null or empty.
        if (list == null || list.size() == 0) {
            return;
        }
        SimpleDraweeView simpleDraweeView = viewBinding.bottomLayout.getChildAt(tag).findViewById(R.id.itemImage);
        ZiXunItemBean ziXunItemBean = AdConfig.ziXunItemList.get(tag);
        // The selected icon comes from getSelIcon, or from the bundled selected icon when that
        // value is empty.
        if (TextUtils.isEmpty(ziXunItemBean.getSelIcon())) {
            simpleDraweeView.setImageResource(selectDrawable[tag % selectDrawable.length]);
        } else {
            simpleDraweeView.setImageURI(ziXunItemBean.getSelIcon());
        }
        TextView itemText = viewBinding.bottomLayout.getChildAt(tag).findViewById(R.id.itemText);
        if (itemText != null) {
            itemText.setTextColor(Color.parseColor("#ff7e00"));
        }

        // Restores the previous tab's normal icon and grey text. This is skipped when the same tab
        // is pressed again or when currentClick falls outside the list.
        if (tag != currentClick && currentClick >= 0 && currentClick < AdConfig.ziXunItemList.size()) {
            ZiXunItemBean previousItemBean = AdConfig.ziXunItemList.get(currentClick);
            SimpleDraweeView icon = viewBinding.bottomLayout.getChildAt(currentClick).findViewById(R.id.itemImage);
            if (icon != null) {
                if (TextUtils.isEmpty(previousItemBean.getIcon())) {
                    icon.setImageResource(normalDrawable[currentClick % normalDrawable.length]);
                } else {
                    icon.setImageURI(previousItemBean.getIcon());
                }
            }
            TextView previousItemText = viewBinding.bottomLayout.getChildAt(currentClick).findViewById(R.id.itemText);
            if (previousItemText != null) {
                previousItemText.setTextColor(Color.parseColor("#a5a5a5"));
            }
        }

        // The fragment switch and the title both use the clicked entry. currentClick is updated
        // last so that the restore step above still sees the old index.
        setTabSelection(tag, ziXunItemBean.getList());
        setTitle(ziXunItemBean.getTabName());

        currentClick = tag;
    }

    /**
     * The list is used only when the fragment for this index is first created. A later call with a
     * different list keeps the existing fragment.
     */
    private void setTabSelection(int index, List<ZiXunListItemBean> list) {
        //第一次启动时，添加fragment，之后切换fragment
        fragmentTransaction = fragmentManager.beginTransaction();
        if (fragments == null) {
            fragments = new SparseArray<>();
            // After a recreation the fragment manager has restored the tabs' fragments, tagged
            // with their index; they are tracked again instead of being added twice.
            for (Fragment restored : fragmentManager.getFragments()) {
                if (restored instanceof ZiXunFragment) {
                    // The tag is the index string given in the add call below, so parsing it
                    // recovers the key.
                    fragments.put(Integer.parseInt(restored.getTag()), (ZiXunFragment) restored);
                }
            }
        }
        hideFragments(fragmentTransaction);
        ZiXunFragment fragment = fragments.get(index);
        if (fragment == null) {
            fragment = ZiXunFragment.newInstance(list);
            fragments.put(index, fragment);
            // Tagged with the index string so the restore loop above can map the fragment back
            // after a recreation.
            fragmentTransaction.add(R.id.fragment_container, fragment, String.valueOf(index));
        } else {
            fragmentTransaction.show(fragment);
        }
        currentFragment = fragment;
        // commitAllowingStateLoss does not throw when called after the activity state has been
        // saved, but such a change may be missing after a restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<ZiXunItemBean> list = AdConfig.ziXunItemList;
        if (list != null && list.size() != 0) {
            // Re-selects the stored tab each time the screen returns; on the first resume this
            // selects tab 0 and creates its fragment.
            setCurrentClick(currentClick);
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onBackPressed() {
        if (currentFragment != null) {
            // Requires the adapter's current page to be a ZiXunItemFragment. A null page falls
            // through to the exit dialog.
            ZiXunItemFragment fragment = (ZiXunItemFragment) currentFragment.getAdapter().getCurrentFragment();
            if (fragment != null && fragment.canGoBack()) {
                fragment.goBack();
            } else {
                showBackDialog(this);
            }
        } else {
            showBackDialog(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Confirming finishes the activity; cancelling only dismisses the dialog and leaves the user
     * on the screen.
     */
    private void showBackDialog(Activity context) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("确定退出资讯？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }
}
