/*
 * Fetches tip amounts, membership products and pages of the tip ranking, and places orders. Each
 * call runs on the network IO executor and reports through the default EventBus instead of
 * returning a value. Subscribers tell results apart by the posted type: product lists arrive as
 * ArrayList, ranking pages as PagedList, and order failures as PayResultEvent. A successful order
 * is handed to PayManager along with the chosen pay type.
 */
package com.privetix.scxfls.api;

import android.app.Activity;

import com.privetix.scxfls.event.PayResultEvent;
import com.privetix.scxfls.net.net.AppExecutors;
import com.privetix.scxfls.net.net.DataResponse;
import com.privetix.scxfls.net.net.HttpUtils;
import com.privetix.scxfls.net.net.PagedList;
import com.privetix.scxfls.net.net.common.BaseDto;
import com.privetix.scxfls.net.net.common.CommonApiService;
import com.privetix.scxfls.net.net.common.dto.CreateOrderDto;
import com.privetix.scxfls.net.net.common.dto.DashangListDto;
import com.privetix.scxfls.net.net.common.vo.DashangVO;
import com.privetix.scxfls.net.net.common.vo.OrderVO;
import com.privetix.scxfls.net.net.common.vo.ProductVO;
import com.privetix.scxfls.net.net.constants.PayTypeEnum;
import com.privetix.scxfls.pay.PayManager;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * 打赏和会员商品、下单支付、打赏榜单
 */
public class DashangApi {

    /**
     * Looks up the service again on every call instead of keeping it in a field.
     */
    private static CommonApiService service() {
        return HttpUtils.getService(CommonApiService.class);
    }

    /** 打赏金额，以 ArrayList<ProductVO> 发出，失败时为空列表 */
    public static void fetchDashangProducts() {
        // Both product calls post through postProducts, so subscribers get the same ArrayList type
        // from either call and cannot tell the two apart by type alone.
        AppExecutors.runNetworkIO(() -> postProducts(service().dashangProducts(new BaseDto())));
    }

    /** 会员商品，以 ArrayList<ProductVO> 发出，失败时为空列表 */
    public static void loadProducts() {
        AppExecutors.runNetworkIO(() -> postProducts(service().vipProducts(new BaseDto())));
    }

    private static void postProducts(DataResponse<ArrayList<ProductVO>> response) {
        // A failed response, or one with null data, is replaced by a new empty list, so
        // subscribers always get a non-null list.
        EventBus.getDefault().post(response.success() && response.getData() != null ? response.getData() : new ArrayList<ProductVO>());
    }

    /** 打赏榜单的一页，以 PagedList<DashangVO> 发出，失败时为空的一页 */
    public static void fetchDashangList(DashangListDto dto) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<PagedList<DashangVO>> response = service().dashangList(dto);
            EventBus.getDefault().post(response.success() ? response.getData() : new PagedList<DashangVO>());
        });
    }

    /** 打赏：按所选金额下单并支付，结果以 PayResultEvent 发出 */
    public static void pay(Activity activity, ProductVO product, PayTypeEnum payType, String phone, String remark) {
        // Tipping and buying a membership share one order path.
        createOrder(activity, product, payType, phone, remark);
    }

    /** 下单并支付，结果以 PayResultEvent 发出 */
    public static void createOrder(Activity activity, ProductVO product, PayTypeEnum payType, String phone, String remark) {
        AppExecutors.runNetworkIO(() -> {
            // The service call runs synchronously on the IO thread because its return value is
            // used directly. The product supplies the sku and price, so it must be non-null.
            DataResponse<OrderVO> response = service().createOrder(new CreateOrderDto(product.getSku(), product.getPrice(), payType, phone, remark));
            if (response.success()) {
                PayManager.getInstance().pay(response.getData(), payType);
            } else {
                EventBus.getDefault().post(new PayResultEvent(false, null, response.getMessage()));
            }
        });
    }
}
