/*
 * Starts payment for an order through Alipay or WeChat Pay and reports outcomes as PayResultEvent
 * on the default EventBus. One shared instance holds the Activity used by Alipay and the WeChat
 * API object, so setActivity and setWxApi must be called before pay. Alipay's payV2 blocks until
 * the user finishes, so its result is posted at once.
 */
package com.privetix.scxfls.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.privetix.scxfls.event.PayResultEvent;
import com.privetix.scxfls.net.net.CacheUtils;
import com.privetix.scxfls.net.net.common.vo.OrderVO;
import com.privetix.scxfls.net.net.constants.PayTypeEnum;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 调起支付宝或微信支付订单，结果以 PayResultEvent 发出
 */
public class PayManager {
    private static final PayManager instance = new PayManager();
    private Activity activity;
    private IWXAPI wxApi;

    public static PayManager getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setWxApi(IWXAPI wxApi) {
        this.wxApi = wxApi;
    }

    /**
     * 在后台线程调用。支付宝同步返回结果（9000 为支付成功）；微信没能调起时返回失败
     */
    public void pay(OrderVO order, PayTypeEnum payType) {
        if (payType == PayTypeEnum.ALIPAY_APP) {
            Map<String, String> result = new PayTask(activity).payV2(order.getOrderNumber(), true);
            EventBus.getDefault().post(new PayResultEvent("9000".equals(result.get("resultStatus")), order.getOrderNumber(), result.get("memo")));
        } else {
            PayReq req = new PayReq();
            req.appId = CacheUtils.getLoginData().getConfig("wxappId", "");
            req.prepayId = order.getOrderNumber();
            // A null wxApi or a rejected sendReq means WeChat never opened, so a failure event is
            // posted here; when the request is sent, this method posts nothing.
            if (wxApi == null || !wxApi.sendReq(req)) {
                EventBus.getDefault().post(new PayResultEvent(false, order.getOrderNumber(), "无法打开微信支付"));
            }
        }
    }
}
