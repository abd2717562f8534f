/*
 * Receives payment results and follows them up on the server through the bridge's API service. An
 * empty order string sends cancelOrder with the prepay id from PayHelper, and CreateOrderCallback
 * answers the page. A non-empty order is passed to removeFavorite, and QueryOrderCallback answers.
 * Failure and cancel send nothing back.
 */
package app.web.bridge;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.pay.PayCallback;
import app.pay.PayHelper;
import app.util.RxSchedulers;
import app.login.LoginCheck;

import java.util.HashMap;
import java.util.Map;

public class PayListener implements PayCallback {
    public final JsBridge jsBridge;

    public PayListener(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onSuccess(String order) {
        if (TextUtils.isEmpty(order)) {
            Map<String, Object> param = new HashMap<>();
            // The prepay id is read from PayHelper at this moment; it is not carried in the
            // result.
            param.put("prepayid", PayHelper.getPrepayId());
            JsBridge.getApiService(jsBridge).cancelOrder(param)
                    .compose(RxSchedulers.ioMain())
                    .compose(RxSchedulers.handleResult())
                    .subscribeWith(new CreateOrderCallback(this, new LoginCheck()));
        } else {
            JsBridge.getApiService(jsBridge).removeFavorite(order)
                    .compose(RxSchedulers.ioMain())
                    .compose(RxSchedulers.handleResult())
                    .subscribeWith(new QueryOrderCallback(this, new LoginCheck()));
        }
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onCancel() {

    }
}
