// Stand-in for the Alipay SDK (not served): billing is not rebuilt, so every payment answers unpaid (6001, cancelled by the user).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Always the unpaid answer: resultStatus 6001, an empty result and a memo saying so. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消 (stand-in: no payment was made)");
        return result;
    }
}
