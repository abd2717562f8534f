/*
 * Answers the page's pending bridge callback from the result of the removeFavorite request that
 * PayListener starts for a non-empty order. A body whose text is "true" sends success with an
 * empty JSON object, and any other body sends error -1 with an empty message. An API error sends
 * success only for code 200; otherwise it sends -1 with the error's message, which is also logged.
 * Unlike CreateOrderCallback, it does not touch PayCallbackRegistry.
 */
package app.web.bridge;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.core.storage.exception.ApiException;

public class QueryOrderCallback extends BasePresenter<Object> {
    public final PayListener payListener;

    public QueryOrderCallback(PayListener payListener, BaseView mvpView) {
        super(mvpView);
        this.payListener = payListener;
    }

    @Override
    public void onSuccess(Object response) {
        if (TextUtils.equals(response.toString(), "true")) {
            JsonObject paramsJson = new JsonObject();
            payListener.jsBridge.sendCallback(JsBridge.getCallbackFunction(payListener.jsBridge),
                    JsBridge.successResponseOf(payListener.jsBridge, paramsJson));
        } else {
            payListener.jsBridge.sendCallback(JsBridge.getCallbackFunction(payListener.jsBridge),
                    JsBridge.errorResponseOf(payListener.jsBridge, -1, ""));
        }
    }

    @Override
    public void handleApiError(ApiException e) {
        if (e.getCode() == 200) {
            JsonObject paramsJson = new JsonObject();
            payListener.jsBridge.sendCallback(JsBridge.getCallbackFunction(payListener.jsBridge),
                    JsBridge.successResponseOf(payListener.jsBridge, paramsJson));
        } else {
            payListener.jsBridge.sendCallback(JsBridge.getCallbackFunction(payListener.jsBridge),
                    JsBridge.errorResponseOf(payListener.jsBridge, -1, e.getMsg()));
            Log.d("AndroidInterfaceWeb", e.getMsg());
        }
    }
}
