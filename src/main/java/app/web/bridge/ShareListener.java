package app.web.bridge;

import android.app.Dialog;
import android.os.Handler;

import com.umeng.socialize.UMShareListener;

import app.util.DialogUtil;
import d.w.d.d.g_2;

public class ShareListener implements UMShareListener {
    public final JsBridge jsBridge;
    public final String callbackId;
    public Dialog loadingDialog;

    public ShareListener(JsBridge jsBridge, String callbackId) {
        this.jsBridge = jsBridge;
        this.callbackId = callbackId;
    }

    @Override
    public void onStart(g_2 shareMedia) {
        loadingDialog = DialogUtil.showLoading(JsBridge.getActivity(jsBridge), "加载中...");
        new Handler().postDelayed(() -> DialogUtil.dismiss(loadingDialog), 2000);
    }

    @Override
    public void onResult(g_2 shareMedia) {
        // 成功
        DialogUtil.dismiss(loadingDialog);
        jsBridge.sendCallback(callbackId, JsBridge.successResponseOf(jsBridge, 0));
    }

    @Override
    public void onError(g_2 shareMedia, Throwable throwable) {
        // 失败
        DialogUtil.dismiss(loadingDialog);
        jsBridge.sendCallback(callbackId, JsBridge.successResponseOf(jsBridge, -1));
    }

    @Override
    public void onCancel(g_2 shareMedia) {
        DialogUtil.dismiss(loadingDialog);
        // 取消
        jsBridge.sendCallback(callbackId, JsBridge.successResponseOf(jsBridge, -2));
    }
}
