/*
 * Drives a Umeng authorisation flow for AccountSafeFragment. onStart shows a loading dialog, and
 * completion, error and cancel each dismiss it. On completion the returned profile map is copied
 * under the keys the bind request uses and passed to callSubmitBinding.
 */
package app.account.callback;

import android.app.Dialog;

import com.dradeza.zenbeza.ui.setting.account.AccountSafeFragment;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.DialogUtil;

import java.util.HashMap;
import java.util.Map;

public class WeChatAuthListener implements UMAuthListener
{
    public final AccountSafeFragment fragment;
    /**
     * Stays null until onStart runs; every terminal callback dismisses whatever it holds.
     */
    public Dialog loadingDialog;

    public WeChatAuthListener(AccountSafeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media)
    {
        loadingDialog = DialogUtil.showLoading(fragment.getActivity(), "正在获取授权");
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map)
    {
        DialogUtil.dismiss(loadingDialog);
        // Two keys are renamed, profile_image_url to headImg and name to nickName; entries absent
        // from the result are stored as null values.
        Map<String, String> param = new HashMap<>();
        param.put("city", map.get("city"));
        param.put("country", map.get("country"));
        param.put("gender", map.get("gender"));
        param.put("headImg", map.get("profile_image_url"));
        param.put("nickName", map.get("name"));
        param.put("openid", map.get("openid"));
        param.put("province", map.get("province"));
        param.put("unionid", map.get("unionid"));
        AccountSafeFragment.callSubmitBinding(fragment, param);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable)
    {
        // Errors and cancels only close the dialog; nothing is submitted and no message is shown.
        DialogUtil.dismiss(loadingDialog);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i)
    {
        DialogUtil.dismiss(loadingDialog);
    }
}
