/*
 * Works like WebJsonCallback, but the server answer is a string passed unchanged to PayHelper.pay
 * along with 2. The bridge handler is registered in PayCallbackRegistry on start. On an API error
 * it is removed before the page is told -1 with the error's message.
 */
package app.web.bridge;

import android.util.Log;

import app.mvp.BasePresenter;
import app.pay.PayCallbackRegistry;
import app.pay.PayHelper;
import com.example.app.mvp.view.BaseView;
import app.core.storage.exception.ApiException;

public class WebStringCallback extends BasePresenter<String> {
    public final JsBridge jsBridge;

    public WebStringCallback(JsBridge jsBridge, BaseView mvpView) {
        super(mvpView);
        this.jsBridge = jsBridge;
    }

    @Override
    public void onStart() {
        PayCallbackRegistry.getInstance().addListener(jsBridge.bridgeHandler);
    }

    @Override
    public void onSuccess(String response) {
        PayHelper.pay(JsBridge.getActivity(jsBridge), 2, response);
    }

    @Override
    public void handleApiError(ApiException e) {
        PayCallbackRegistry.getInstance().removeListener(jsBridge.bridgeHandler);
        Log.d("AndroidInterfaceWeb", e.getMsg());
        jsBridge.sendCallback(JsBridge.getCallbackFunction(jsBridge), JsBridge.errorResponseOf(jsBridge, -1, e.getMsg()));
    }
}
