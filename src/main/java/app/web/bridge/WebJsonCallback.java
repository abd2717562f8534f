/*
 * Handles a payment request whose answer is a PayRequest. Before the request starts, the bridge
 * handler is registered with PayCallbackRegistry so the payment result can reach the page. On
 * success the object is serialized to JSON and handed to PayHelper.pay along with 1. On an API
 * error the page gets -1 with the message, and the handler is unregistered.
 */
package app.web.bridge;

import android.util.Log;

import com.dradeza.zenbeza.pay.PayRequest;
import app.mvp.BasePresenter;
import app.pay.PayCallbackRegistry;
import app.pay.PayHelper;
import app.util.JsonUtils;
import com.example.app.mvp.view.BaseView;
import app.core.storage.exception.ApiException;

public class WebJsonCallback extends BasePresenter<PayRequest> {
    public final JsBridge jsBridge;

    public WebJsonCallback(JsBridge jsBridge, BaseView mvpView) {
        super(mvpView);
        this.jsBridge = jsBridge;
    }

    @Override
    public void onStart() {
        super.onStart();
        PayCallbackRegistry.getInstance().addListener(jsBridge.bridgeHandler);
    }

    @Override
    public void onSuccess(PayRequest response) {
        String json = JsonUtils.toJson(response);
        PayHelper.pay(JsBridge.getActivity(jsBridge), 1, json);
    }

    @Override
    public void handleApiError(ApiException e) {
        Log.d("AndroidInterfaceWeb", e.getMsg());
        jsBridge.sendCallback(JsBridge.getCallbackFunction(jsBridge), JsBridge.errorResponseOf(jsBridge, -1, e.getMsg()));
        PayCallbackRegistry.getInstance().removeListener(jsBridge.bridgeHandler);
    }
}
