/*
 * Receives the result of the version-check request and turns the UpDateData bean back into a JSON
 * string. It hands that string to the update library's callback. Failures reach the same callback
 * through onError after the base presenter's own handling.
 */
package app.update;

import android.text.TextUtils;
import android.util.Log;

import com.dradeza.zenbeza.bean.update.UpDateData;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.util.JsonUtils;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public class UpdateApiCallback extends BasePresenter<UpDateData> {


    public final UpdateHttpServiceImpl service;
    public final IUpdateHttpService.Callback callback;

    public UpdateApiCallback(UpdateHttpServiceImpl service, BaseView view, IUpdateHttpService.Callback callback) {
        super(view);
        this.service = service;
        this.callback = callback;
    }


    @Override
    public void onSuccess(UpDateData data) {
        // A null payload ends here without calling the callback, so the update library gets
        // neither a success nor an error.
        if (data == null) return;
        try {
            String json = JsonUtils.toJson(data);
            if (!TextUtils.isEmpty(json)) {
                Log.d("OKHttpUpdateHttpService", "更新信息->" + json);
                callback.onSuccess(json);
            }
        } catch (Exception e) {
            // Serialization errors are only printed. As with an empty JSON string, the callback is
            // not told.
            e.printStackTrace();
        }
    }

    @Override
    public void handleApiError(ApiException e) {
        // API errors are logged here; onError passes every failure on to the callback.
        Log.d("OKHttpUpdateHttpService", e.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        callback.onError(e);
    }
}
