/*
 * Applies the result of submitting a binding, using the parameter map the request was built from.
 * A result that prints as "true", or an API error with code 200, sets the status label to the
 * map's nickName, saves it through setStoredKey and posts LockState(true). Any API error also
 * shows its message as a toast.
 */
package app.account.callback;

import android.text.TextUtils;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.ui.setting.account.AccountSafeFragment;

import app.cache.calc.RxBus;
import d.o.a.f.state.LockState;
import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.util.AppUtils;

import java.util.Map;

/**
 * Handles the bind request result. On success it shows and stores the submitted nickname and posts
 * LockState(true).
 */
public class WeChatBindCallback extends BasePresenter<Object>
{
    public final AccountSafeFragment fragment;
    /**
     * Raw Map; nickName is read back with casts, so it must be a String or null.
     */
    public final Map bindParams;

    public WeChatBindCallback(AccountSafeFragment fragment, BaseView baseView, Map bindParams)
    {
        super(baseView);
        this.fragment = fragment;
        this.bindParams = bindParams;
    }

    @Override
    public void onSuccess(Object object)
    {
        // A Boolean true or the string "true" both count; any other result leaves the label
        // unchanged and shows no message.
        boolean isSuccess = TextUtils.equals(object.toString(), "true");
        if (isSuccess)
        {
            fragment.mTvWxStatus.setText((CharSequence) bindParams.get("nickName"));
            ZenbeZaApp.getInstance().setStoredKey((String) bindParams.get("nickName"));
            RxBus.getDefault().post(new LockState(true));
        }
    }

    @Override
    public void handleApiError(ApiException apiException)
    {
        // a 200 code is still treated as a successful binding
        if (apiException.getCode() == 200)
        {
            fragment.mTvWxStatus.setText((CharSequence) bindParams.get("nickName"));
            ZenbeZaApp.getInstance().setStoredKey((String) bindParams.get("nickName"));
            RxBus.getDefault().post(new LockState(true));
        }
        // Runs for every error code, so the 200 case shows its message too.
        AppUtils.showActivityToast(fragment.getActivity(), apiException.getMsg());
    }
}
