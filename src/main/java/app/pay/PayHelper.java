/*
 * Starts a payment with WeChat or Alipay. pay first checks through Umeng's UMShareAPI that the
 * chosen app is installed. For WeChat it sends a PayReq built from a JSON request and records the
 * prepay id. For Alipay it runs PayTask on a new thread, and the result returns through
 * PayHandler, which maps the status to PayCallbackRegistry notifications and posts a ResultEvent
 * code.
 */
package app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import d.o.a.f.state.ResultEvent;
import com.dradeza.zenbeza.pay.PayRequest;
import app.util.AppUtils;
import app.util.JsonUtils;

import java.util.Map;

public class PayHelper {

    public static String TAG = "f";
    public static final int WECHAT_TYPE = 1;
    public static final int ALIPAY_TYPE = 2;
    public static final int SDK_PAY_FLAG = 1001;
    /**
     * Set by payWeChat from the parsed request so that getPrepayId can report the pending WeChat
     * order.
     */
    public static String prepayId;

    public static String getPrepayId() {
        return prepayId;
    }

    public static void setPrepayId(String prepayId) {
        PayHelper.prepayId = prepayId;
    }

    /**
     * Any type other than 1 or 2 does nothing, and a missing app shows a toast and returns without
     * notifying listeners.
     */
    public static void pay(Activity mContext, int type, String payRequest) {
        if (type == WECHAT_TYPE) {
            if (!UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.WEIXIN)) {
                AppUtils.showActivityToast(mContext, "请安装微信");
                return;
            }
            payWeChat(mContext, payRequest);
        } else if (type == ALIPAY_TYPE) {
            if (!UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.ALIPAY)) {
                AppUtils.showActivityToast(mContext, "请安装支付宝");
                return;
            }
            // A new PayHandler is made per payment; its default constructor binds to the calling
            // thread's Looper, so pay must run on a thread that has one, such as the main thread.
            payAlipay(mContext, payRequest, new PayHandler());
        }
    }

    public static void payAlipay(Activity mContext, String payRequest, Handler handler) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands its
        // result to the handler as a message.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mContext);
            Map<String, String> result = alipay.payV2(payRequest, true);
            // A null result sends no message, so no listener is notified.
            if (result != null) {
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
                Log.i(TAG,"aliresult--->"+result);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public static void payWeChat(Activity mContext, String payRequest) {
        // payRequest is a JSON string whose fields PayRequest maps onto the PayReq fields below.
        PayRequest payRequest1 = JsonUtils.fromJson(payRequest, PayRequest.class);
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
        PayReq request = new PayReq();
        request.appId = payRequest1.getAppId();
        request.partnerId = payRequest1.getMchid();
        request.prepayId = payRequest1.getPrepayid();
        prepayId = payRequest1.getPrepayid();
        request.packageValue = payRequest1.getPayPackage();
        request.nonceStr = payRequest1.getNoncestr();
        request.timeStamp = payRequest1.getTimestamp();
        request.sign = payRequest1.getSign();
        // 调起微信支付
        msgApi.sendReq(request);
    }

    private static class PayHandler extends Handler {

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                int ret;
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    PayCallbackRegistry.getInstance().notifySuccess(resultInfo);
                    ret = 0;
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    // 判断resultStatus 为“取消”
                    PayCallbackRegistry.getInstance().notifyCancel();
                    ret = -2;
                } else {
                    // 该笔订单支付失败
                    PayCallbackRegistry.getInstance().notifyFailure();
                    ret = -1;
                }
                // Listeners are notified before the ResultEvent is posted.
                ResultEvent.post(ret);
            }
        }
    }
}
