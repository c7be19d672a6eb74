/*
 * Server endpoints that callers reach through the HttpUtils.getService proxy. Each method name
 * becomes the request path, and its single DTO argument becomes the JSON body. Each reply's data
 * is parsed using the declared generic type. Calls are synchronous, so they block the calling
 * thread until the reply is parsed or fails.
 */
package com.privetix.scxfls.net.net.common;

import com.privetix.scxfls.net.net.DataResponse;
import com.privetix.scxfls.net.net.PagedList;
import com.privetix.scxfls.net.net.common.dto.CreateOrderDto;
import com.privetix.scxfls.net.net.common.dto.DashangListDto;
import com.privetix.scxfls.net.net.common.dto.LoginDto;
import com.privetix.scxfls.net.net.common.dto.MergeFeatureFromOrderDto;
import com.privetix.scxfls.net.net.common.dto.OrderStatusDto;
import com.privetix.scxfls.net.net.common.vo.DashangVO;
import com.privetix.scxfls.net.net.common.vo.LoginVO;
import com.privetix.scxfls.net.net.common.vo.OrderVO;
import com.privetix.scxfls.net.net.common.vo.ProductVO;
import com.privetix.scxfls.net.net.common.vo.UserFeatureVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务器接口（同步调用，见 HttpUtils.getService）
 */
public interface CommonApiService {

    /**
     * Object data: the reply's data field is not given a specific type.
     */
    DataResponse<Object> register(LoginDto dto);

    /**
     * The returned LoginVO is the kind of object CacheUtils.setLoginData stores; its token is then
     * sent with later requests.
     */
    DataResponse<LoginVO> login(LoginDto dto);

    /** 当前用户拥有的功能 */
    DataResponse<List<UserFeatureVO>> userFeatures(BaseDto dto);

    /** 会员商品 */
    DataResponse<ArrayList<ProductVO>> vipProducts(BaseDto dto);

    /** 打赏金额 */
    DataResponse<ArrayList<ProductVO>> dashangProducts(BaseDto dto);

    /** 下单，新订单待支付 */
    DataResponse<OrderVO> createOrder(CreateOrderDto dto);

    /**
     * Returns the order for the given id, so a caller can check again whether it has been paid.
     */
    DataResponse<OrderVO> orderStatus(OrderStatusDto dto);

    /** 把已支付订单的功能（如会员）给当前用户，返回用户现有的功能 */
    DataResponse<List<UserFeatureVO>> mergeFeatureFromOrder(MergeFeatureFromOrderDto dto);

    /** 打赏榜单，分页 */
    DataResponse<PagedList<DashangVO>> dashangList(DashangListDto dto);
}
