/*
 * A purchasable product with a SKU, a BigDecimal price, a description and the features it grants,
 * plus a selection flag used only by the UI.
 */
package com.privetix.scxfls.net.net.common.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品：会员或打赏金额。checked 只在界面上表示选中
 */
public class ProductVO {
    private String sku;
    private BigDecimal price;
    private String description;
    private List<ProductFeatureVO> productFeatures;
    /**
     * Gson skips transient fields by default, so the flag is never read from or written to JSON
     * and starts false on every parsed product.
     */
    private transient boolean checked;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public List<ProductFeatureVO> getProductFeatures() {
        return productFeatures;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Returns this so the call can be chained onto a product in one expression.
     */
    public ProductVO setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }
}
