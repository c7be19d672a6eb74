/*
 * Lists DashangVO records as rows showing nickname, remark, amount and creation time. Each newly
 * inflated row gets a ViewHolder stored in its tag. Recycled rows take the holder back from the
 * tag, so bindView can fill it without new view lookups.
 */
package com.privetix.scxfls.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.base.BaseListAdapter;
import com.privetix.scxfls.util.AppUtils;
import com.privetix.scxfls.util.DateUtils;
import com.privetix.scxfls.net.net.common.vo.DashangVO;

import java.util.List;

/*
 * 打赏排行列表适配器
 */
public class DashangRankingAdapter extends BaseListAdapter<DashangVO> {

    public DashangRankingAdapter(Context context, List<DashangVO> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_dashang_ranking, parent, false);
            holder.nickText = convertView.findViewById(R.id.tvNick);
            holder.wishesText = convertView.findViewById(R.id.tvWishes);
            holder.dateText = convertView.findViewById(R.id.tvDate);
            holder.moneyText = convertView.findViewById(R.id.tvMoneySum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // bindView sets every field on each call, so nothing from the row's previous item survives
        // recycling.
        bindView(holder, getData().get(position), position);
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return getData().get(position);
    }

    private void bindView(ViewHolder holder, DashangVO item, int position) {
        AppUtils.setBoldText(holder.moneyText);
        holder.nickText.setText(item.getNickName());
        holder.wishesText.setText(item.getRemark());
        // The amount is joined into the text as given; for example, a price of 5 shows as 打赏 5元.
        holder.moneyText.setText("打赏 " + item.getPrice() + "元");
        // The value from getCreateTime().getTime() is formatted as year-month-day followed by
        // 24-hour hour and minute; getCreateTime() must not be null.
        holder.dateText.setText(DateUtils.format(item.getCreateTime().getTime(), "yyyy-MM-dd HH:mm"));
    }

    static class ViewHolder {
        TextView moneyText;
        TextView nickText;
        TextView wishesText;
        TextView dateText;
    }
}
