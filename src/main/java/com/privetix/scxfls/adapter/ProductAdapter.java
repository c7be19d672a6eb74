/*
 * Shows purchasable products as selectable cards and tracks a single selection. A tap clears the
 * checked flag on every product, checks the tapped one, stores it as selectedProduct and rebinds
 * all rows. Binding reads each product's checked flag to choose between selected and default
 * drawables. The flag is stored on the ProductVO objects, so it stays in the caller's list.
 * setSelectedProduct only sets the field and marks no product checked. Each card shows the price
 * and a summary built from the product's features.
 */
package com.privetix.scxfls.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.net.net.Linq;
import com.privetix.scxfls.net.net.common.vo.ProductVO;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<ProductVO> products;
    private ProductVO selectedProduct;

    public ProductAdapter(Context context) {
        this.context = context;
    }

    /**
     * Maps each feature to one string and joins them with newlines. A limited amount adds the
     * amount followed by 次, and a limited expiry then adds the length and the unit's description.
     * A feature with neither limit reads 永久会员. For example, amountDesc "10" with expire length 30
     * and unit description U gives "10次30U".
     */
    private String describeFeatures(ProductVO product) {
        return Linq.of(product.getProductFeatures())
                .map(feature -> {
                    StringBuilder intro = new StringBuilder();
                    if (feature.isLimitAmount()) {
                        intro.append(feature.getAmountDesc() + "次");
                    }
                    if (feature.isLimitExpireTime()) {
                        intro.append(feature.getExpireLength() + feature.getExpireUnit().getDesc());
                    }
                    if (!feature.isLimitAmount() && !feature.isLimitExpireTime()) {
                        intro.append("永久会员");
                    }
                    return intro.toString();
                }).join("\n");
    }

    public ProductVO getSelectedProduct() {
        return selectedProduct;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    public ProductAdapter setSelectedProduct(ProductVO selectedProduct) {
        this.selectedProduct = selectedProduct;
        return this;
    }

    /**
     * Unlike setSelectedProduct, this setter notifies the adapter, so it can be called after the
     * adapter is attached.
     */
    public ProductAdapter setProducts(List<ProductVO> products) {
        this.products = products;
        notifyDataSetChanged();
        return this;
    }

    /**
     * With no products there is nothing to clear.
     */
    private void clearChecked() {
        if (products != null) {
            for (ProductVO item : products) {
                item.setChecked(false);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ProductVO product = products.get(position);

        viewHolder.itemRootView.setBackgroundResource(product.isChecked() ? R.drawable.item_pay_selected :
                R.drawable.item_pay_default);
        viewHolder.timeView.setBackgroundResource(product.isChecked() ? R.drawable.item_pay_time_selected :
                R.drawable.item_pay_time_details);
        viewHolder.checkIcon.setImageResource(product.isChecked() ? R.drawable.ic_check_selected :
                R.drawable.ic_check_details);
        // stripTrailingZeros followed by toPlainString turns 19.90 into "19.9" and 20.00 into
        // "20". toPlainString prevents the "2E+1" form that toString would give.
        viewHolder.moneyView.setText(product.getPrice().stripTrailingZeros().toPlainString());
        viewHolder.timeView.setText(describeFeatures(product));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View itemRootView;
        private TextView moneyView;
        private TextView timeView;
        private ImageView checkIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            itemRootView = itemView.findViewById(R.id.itemRoot);
            timeView = itemView.findViewById(R.id.tvTime);
            moneyView = itemView.findViewById(R.id.tvMoney);
            TextView unitView = itemView.findViewById(R.id.tvUnit);
            checkIcon = itemView.findViewById(R.id.ivCheck);
            if (!itemView.hasOnClickListeners()) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // Ignores clicks from holders that are no longer bound to a position.
            if (getAdapterPosition() < 0) {
                return;
            }
            clearChecked();
            selectedProduct = products.get(getAdapterPosition());
            selectedProduct.setChecked(true);
            // Every row is rebound because the card checked before this tap may be anywhere in the
            // list and must redraw as unchecked.
            notifyDataSetChanged();
        }
    }
}
