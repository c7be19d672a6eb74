/*
 * Shows a small drop-down menu beside an anchor view with two sort choices, by time and by reward,
 * and passes the chosen one to a SortListener. The anchor and listener are set through chained
 * setters before showAtAnchor is called. Any choice closes the popup before the listener runs.
 */
package com.privetix.scxfls.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.laogpskeji.daohang.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class RewardSortPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    private View anchorView;
    private SortListener listener;

    public RewardSortPopup(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_reward_sort_select, null);

        setContentView(contentView);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Making the popup focusable lets it take the back key and touch focus away from the
        // window beneath it.
        setFocusable(true);
        setOutsideTouchable(false);
        // An empty ColorDrawable keeps the popup background transparent, so only the inflated
        // layout is visible.
        setBackgroundDrawable(new ColorDrawable());

        contentView.findViewById(R.id.tvTimeSort).setOnClickListener(this);
        contentView.findViewById(R.id.tvRewardSort).setOnClickListener(this);
    }

    /**
     * Must be called before showAtAnchor, which passes this view straight to showAsDropDown.
     */
    public RewardSortPopup setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public RewardSortPopup setSortListener(SortListener listener) {
        this.listener = listener;
        return this;
    }

    public void showAtAnchor() {
        // The popup shifts left by 140 dp and up by 5 dp from the anchor; on a density-3 screen
        // that is -420 px and -15 px.
        int offsetX = -(DensityUtil.dp2px(120) + DensityUtil.dp2px(20));
        int offsetY = - DensityUtil.dp2px(5);
        // The showAsDropDown overload that takes a gravity exists only from KitKat, so on earlier
        // versions this method shows nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            showAsDropDown(anchorView, offsetX, offsetY, Gravity.RIGHT);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.tvTimeSort:
                // A missing listener is tolerated: the popup still closes and the tap is simply
                // ignored.
                if (listener != null) {
                    listener.onTimeSort();
                }
                break;
            case R.id.tvRewardSort:
                if (listener != null) {
                    listener.onRewardSort();
                }
                break;
        }
    }

    public interface SortListener {
        void onTimeSort();

        void onRewardSort();
    }
}
