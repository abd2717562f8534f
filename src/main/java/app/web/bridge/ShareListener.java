/*
 * Reports the outcome of a share to the page callback named by callbackId, showing a loading
 * dialog while the share starts. Every outcome is sent as a success payload, never as an error: 0
 * for done, -1 for failed, -2 for cancelled, so the page must read the value to tell them apart.
 */
package app.web.bridge;

import android.app.Dialog;
import android.os.Handler;

import com.umeng.socialize.UMShareListener;

import app.util.DialogUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareListener implements UMShareListener {
    public final JsBridge jsBridge;
    public final String callbackId;
    public Dialog loadingDialog;

    public ShareListener(JsBridge jsBridge, String callbackId) {
        this.jsBridge = jsBridge;
        this.callbackId = callbackId;
    }

    @Override
    public void onStart(SHARE_MEDIA shareMedia) {
        loadingDialog = DialogUtil.showLoading(JsBridge.getActivity(jsBridge), "加载中...");
        // The dialog closes itself after 2000 ms even if no result has arrived; a result that
        // comes sooner closes it first.
        new Handler().postDelayed(() -> DialogUtil.dismiss(loadingDialog), 2000);
    }

    @Override
    public void onResult(SHARE_MEDIA shareMedia) {
        // 成功
        DialogUtil.dismiss(loadingDialog);
        jsBridge.sendCallback(callbackId, JsBridge.successResponseOf(jsBridge, 0));
    }

    @Override
    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
        // 失败
        DialogUtil.dismiss(loadingDialog);
        jsBridge.sendCallback(callbackId, JsBridge.successResponseOf(jsBridge, -1));
    }

    @Override
    public void onCancel(SHARE_MEDIA shareMedia) {
        DialogUtil.dismiss(loadingDialog);
        // 取消
        jsBridge.sendCallback(callbackId, JsBridge.successResponseOf(jsBridge, -2));
    }
}
