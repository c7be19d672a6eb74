/*
 * Shows reward amounts as tappable items and passes each tap, with its position and product, to
 * the OnRewardClickListener given at construction. Binding stores the position on the holder, and
 * the click handler uses that stored value to look up the reward. An item whose description
 * contains 其他 shows its description text in place of the amount and unit. Each product's checked
 * flag selects the selected or default background, but this adapter never changes the flag itself.
 */
package com.privetix.scxfls.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.net.net.common.vo.ProductVO;
import com.privetix.scxfls.util.AppUtils;

import java.util.List;

public class RewardCommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<ProductVO> rewards;
    private OnRewardClickListener rewardClickListener;

    public RewardCommodityAdapter(Context context, List<ProductVO> rewards,
                                  OnRewardClickListener rewardClickListener) {
        this.context = context;
        this.rewards = rewards;
        this.rewardClickListener = rewardClickListener;
    }

    public List<ProductVO> getRewards() {
        return rewards;
    }

    @Override
    public int getItemCount() {
        return rewards == null ? 0 : rewards.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reward_commodity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ProductVO reward = rewards.get(position);
        // The click handler reads this field, so it must be set on every bind because holders are
        // recycled.
        viewHolder.position = position;
        viewHolder.itemRootView.setBackgroundResource(reward.isChecked() ? R.drawable.oval_reward_item_selected :
                R.drawable.oval_reward_item_default);
        // Concatenating with "" gives the price's string form, which AppUtils.trimTrailingZeros
        // then receives.
        viewHolder.moneyView.setText(AppUtils.trimTrailingZeros("" + reward.getPrice()));
        // The three visibility calls share one test. When the description contains 其他, the amount
        // and unit are hidden and the description view is shown; otherwise it is the reverse. The
        // description text is set in both cases.
        viewHolder.unitView.setVisibility(reward.getDescription().contains("其他") ? View.GONE : View.VISIBLE);
        viewHolder.moneyView.setVisibility(reward.getDescription().contains("其他") ? View.GONE : View.VISIBLE);
        viewHolder.elseMoneyView.setVisibility(reward.getDescription().contains("其他") ? View.VISIBLE : View.GONE);
        viewHolder.elseMoneyView.setText(reward.getDescription());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public int position;

        private View itemRootView;
        private TextView moneyView;
        private TextView unitView;
        private TextView elseMoneyView;

        public ViewHolder(View itemView) {
            super(itemView);
            moneyView = itemView.findViewById(R.id.tvMoney);
            unitView = itemView.findViewById(R.id.tvUnit);
            elseMoneyView = itemView.findViewById(R.id.tvElseMoney);
            itemRootView = itemView.findViewById(R.id.itemRoot);
            // The listener is attached to the itemRoot child rather than to itemView, which is why
            // onClick checks for that id.
            itemRootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.itemRoot) {
                // The listener is called without a null check, so the constructor needs a non-null
                // one.
                rewardClickListener.onRewardClick(position, rewards.get(position));
            }
        }
    }

    public interface OnRewardClickListener {

        void onRewardClick(int position, ProductVO reward);
    }
}
