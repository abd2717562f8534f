/*
 * Exposes native actions to JavaScript in an AgentWeb page. The page calls invokeNative with an
 * action name, JSON parameters and the name of a JavaScript function to call back. The call is
 * moved to the main thread, and dispatch switches on the name to close the screen, open the home
 * tab, log out, pay, check installed apps, share, or show a test dialog. Replies go through
 * sendCallback as a JSON-serialized BaseResponse with code 0 for success. Payment is split across
 * calls: dispatch stores the callback name and subscribes to RxBus result events, then startPay
 * posts the order request. The static accessors let callback objects built with this bridge read
 * its state and build responses.
 */
package app.web.bridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonArray;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.BaseResponse;
import com.dradeza.zenbeza.ui.main.Activity.MainActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.advert.UserPresenter;
import app.cache.calc.RxBus;
import app.core.DataRepository;
import app.login.LoginCheck;
import app.pay.PayCallback;
import app.ui.web.share.ShareHelper;
import app.util.JsonUtils;
import app.util.RxSchedulers;
import d.o.a.f.state.ResultEvent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 供网页js调用的原生接口
 */

public class JsBridge {
    public static final String TAG = "AndroidInterfaceWeb";
    public BridgeEventListener listener;
    public com.just.agentweb.AgentWeb webView;
    public Activity activity;
    /**
     * Set by the pay action so that startPay's error paths, and callbacks built with this bridge,
     * answer the page function that started the payment. Each later pay call overwrites it.
     */
    public String callbackFunction;
    /**
     * Built with this bridge, so it can reach the bridge's state through the static accessors
     * below.
     */
    public PayCallback bridgeHandler = new PayListener(this);
    /**
     * Holds at most one live subscription to pay result events. It is cleared before each new pay
     * request, after the first event arrives, and when startPay rejects the request.
     */
    private final io.reactivex.disposables.CompositeDisposable payDisposable = new io.reactivex.disposables.CompositeDisposable();

    public final DataRepository apiService;

    public JsBridge(com.just.agentweb.AgentWeb webView, Activity hostActivity, BridgeEventListener listener) {
        this.webView = webView;
        this.activity = hostActivity;
        this.listener = listener;
        // Request interface taken from the application component. startPay uses it to post the
        // order data.
        apiService = ZenbeZaApp.getAppComponent().getPrefComponent();
    }

    /**
     * @param method           交互方法名
     * @param params           参数(json)
     * @param callbackFuntion  回调方法名
     */
    @JavascriptInterface
    public void invokeNative(String method, String params, String callbackFuntion) {
        // The page calls in on the WebView's JavaBridge thread: dialogs, screens and requests start
        // on the main thread.
        activity.runOnUiThread(() -> dispatch(method, params, callbackFuntion));
    }

    private void dispatch(String method, String params, String callbackFuntion) {
        Log.e(TAG, "method=" + method + ";params=" + params + ";callbackfunction=" + callbackFuntion);
        BaseResponse response = new BaseResponse();
        // A null or empty action name returns before any switch case, so the page gets no
        // callback.
        if (TextUtils.isEmpty(method)) return;
        switch (method) {
            case "backToPreviousPage":
                activity.finish();
                // sendCallback only posts to the main thread, so this reply runs after dispatch
                // returns and after finish has been requested.
                sendCallback(callbackFuntion, successResponse(true));
                break;
            case "backToHome":
                try {
                    // The home tab defaults to 0 when params are empty or lack "tabId".
                    int tabId = 0;
                    if (!TextUtils.isEmpty(params)) {
                        JSONObject jsonObject = new JSONObject(params);
                        if (jsonObject.has("tabId")) {
                            tabId = jsonObject.getInt("tabId");
                        }
                    }
                    MainActivity.startWithTab(activity, tabId);
                } catch (JSONException e) {
                    e.printStackTrace();
                    sendCallback(callbackFuntion, successResponse(false));
                }
                sendCallback(callbackFuntion, successResponse(true));
                break;
            case "logout":
                // The logout outcome is reported to the page by LogoutCallback using the given
                // callback name.
                UserPresenter.getInstance().logout2(new LogoutCallback(this, new LoginCheck(), callbackFuntion));
                break;
            case "pay":
                this.callbackFunction = callbackFuntion;
                // Drops any subscription left by an earlier pay call, so a result event answers
                // only the latest request.
                payDisposable.clear();
                payDisposable.add(RxBus.getDefault().toObservable(ResultEvent.class).subscribe(event -> {
                    // Code 0 sends nothing from this subscriber. Code -1 replies "支付失败" and any
                    // other non-zero code replies "支付取消". In every case the subscription is
                    // removed after this first event.
                    if (event.getCode() != 0) {
                        sendCallback(callbackFuntion,
                                errorResponse(event.getCode(), event.getCode() == -1 ? "支付失败" : "支付取消"));
                    }
                    payDisposable.clear();
                }));
                // The subscription is registered before the request starts, so a result event
                // posted during the payment is not missed.
                startPay(params);
                break;
            case "test":
                try {
                    // Reads "title" and "message" from params. On confirm it replies with code 0
                    // and a fixed two-key object held in the response created at the top of
                    // dispatch.
                    JSONObject jsonObject = new JSONObject(params);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(jsonObject.getString("title"));
                    builder.setMessage(jsonObject.getString("message"));
                    builder.setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        try {
                            response.setCode(0);
                            JSONObject json = new JSONObject();
                            json.put("key1", "value1");
                            json.put("key2", "value2");
                            response.setData(json);
                            sendCallback(callbackFuntion, response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                    builder.create().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "isInstall":
                checkInstalled(params, callbackFuntion);
                break;
            case "share":
                if (!TextUtils.isEmpty(params)) {
                    // Empty params produce no share and no reply. Otherwise the params JSON
                    // becomes ShareParams, and ShareListener reports the outcome to the given
                    // callback.
                    new ShareHelper(activity).share((ShareHelper.ShareParams) JsonUtils.fromJson(params, ShareHelper.ShareParams.class), new ShareListener(this, callbackFuntion));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检测app是否安装
     */
    private void checkInstalled(String params, String callback) {
        try {
            // Expects a JSON array of app names and replies with a boolean array of the same
            // length and order. Only "weChat" and "aliPay" are queried. For example,
            // ["weChat","foo"] gives [WeChat installed?, false]. If params do not parse as an
            // array, no reply is sent.
            JSONArray jsonArray = new JSONArray(params);
            JsonArray resArray = new JsonArray();
            for (int i = 0; i < jsonArray.length(); i++) {
                String element = jsonArray.getString(i);
                switch (element) {
                    case "weChat":
                        resArray.add(UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN));
                        break;
                    case "aliPay":
                        resArray.add(UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.ALIPAY));
                        break;
                    default:
                        resArray.add(false);
                        break;
                }
            }
            sendCallback(callback, successResponse(resArray));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void startPay(String params) {
        try {
            JSONObject object = new JSONObject(params);
            // payApp selects the request: 1 posts the order data with a JSON-result callback, 2
            // with a string-result callback. A missing key keeps -1, which falls to the error
            // branch.
            int payApp = -1;
            if (object.has("payApp")) {
                payApp = object.getInt("payApp");
            }
            // Only these optional keys are copied into the request body. A key missing from params
            // is simply left out of the map.
            Map<String, Object> data = new HashMap<>();
            if (object.has("courseType")) {
                data.put("courseType", object.getString("courseType"));
            }
            if (object.has("hourId")) {
                data.put("hourId", object.getString("hourId"));
            }
            if (object.has("payMoney")) {
                data.put("payMoney", object.getString("payMoney"));
            }
            if (object.has("payType")) {
                data.put("payType", object.getString("payType"));
            }
            if (object.has("goodsId")) {
                data.put("goodsId", object.getString("goodsId"));
            }
            if (object.has("goodsName")) {
                data.put("goodsName", object.getString("goodsName"));
            }
            if (object.has("other")) {
                data.put("other", object.getString("other"));
            }
            if (payApp == 1) {
                apiService.getUploadData(data)
                        .compose(RxSchedulers.ioThread())
                        .compose(RxSchedulers.mainThread())
                        .subscribeWith(new WebJsonCallback(this, new LoginCheck()));
            } else if (payApp == 2) {
                apiService.getUploadToken(data)
                        .compose(RxSchedulers.ioThread())
                        .compose(RxSchedulers.mainThread())
                        .subscribeWith(new WebStringCallback(this, new LoginCheck()));
            } else {
                // No request is made, so the pending result subscription is cleared before
                // replying with an error.
                payDisposable.clear();
                sendCallback(callbackFunction, errorResponse(-1, "请设置支付app类型"));
            }
        } catch (JSONException e) {
            // A params parse failure also ends the payment attempt, so the waiting subscription is
            // dropped before the error reply.
            payDisposable.clear();
            sendCallback(callbackFunction, errorResponse(-1, "json异常"));
        }
    }

    /**
     * @param method 交互方法名
     * @param params 参数(json)
     */
    @JavascriptInterface
    public void invokeNative(String method, String params) {
        // The two-argument form uses the action name itself as the JavaScript callback name.
        invokeNative(method, params, method);
    }

    /**
     * 在主线程调用javascript回调方法
     *
     * @param methodCallback  回调方法名
     * @param baseResponse    结果数据
     */
    public void sendCallback(String methodCallback, BaseResponse<Object> baseResponse) {
        activity.runOnUiThread(() -> {
            // The WebView may already be gone when the posted task runs; the reply is then
            // silently dropped.
            if (webView != null) {
                webView.getJsAccessEntrace().quickCallJs(methodCallback, JsonUtils.toJson(baseResponse));
            }
        });
    }

    /**
     * Error replies carry only a code and a message; the data is left unset.
     */
    private <T> BaseResponse<T> errorResponse(int code, String errorMsg) {
        BaseResponse<T> baseResponse = new BaseResponse<>();
        baseResponse.setCode(code);
        baseResponse.setMsg(errorMsg);
        return baseResponse;
    }

    /**
     * Success replies always use code 0 and the message "success".
     */
    private <T> BaseResponse<T> successResponse(T data) {
        BaseResponse<T> baseResponse = new BaseResponse<>();
        baseResponse.setData(data);
        baseResponse.setCode(0);
        baseResponse.setMsg("success");
        return baseResponse;
    }

    /**
     * Static accessors give collaborators such as PayListener and the request callbacks, which
     * receive this bridge, access to its activity, request interface, stored pay callback name and
     * response builders.
     */
    public static Activity getActivity(JsBridge bridge) {
        return bridge.activity;
    }

    public static DataRepository getApiService(JsBridge bridge) {
        return bridge.apiService;
    }

    public static String getCallbackFunction(JsBridge bridge) {
        return bridge.callbackFunction;
    }

    public static <T> BaseResponse<T> successResponseOf(JsBridge bridge, T data) {
        return bridge.successResponse(data);
    }

    public static <T> BaseResponse<T> errorResponseOf(JsBridge bridge, int code, String errorMsg) {
        return bridge.errorResponse(code, errorMsg);
    }

    public interface BridgeEventListener {
        void onEvent();
    }
}
