/*
 * Stand-in for Alipay's payment SDK (com.alipay.sdk), a billing service: no payment is made.
 * payV2 answers as Alipay does for a payment that did not complete (resultStatus 6001), so an
 * order stays unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
