/*
 * Applies the outcome of a bind-state request to AccountSafeFragment. A true result for type 2 or
 * type 1 resets that account's label and status text and overwrites the matching value on the app
 * instance with an empty string, then posts LockState(true) on the RxBus. A false result changes
 * nothing, and API errors only show a toast.
 */
package app.account.callback;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.ui.setting.account.AccountSafeFragment;

import app.cache.calc.RxBus;
import d.o.a.f.state.LockState;
import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.util.AppUtils;

public class BindStatusCallback extends BasePresenter<Boolean>
{
    public final AccountSafeFragment fragment;
    // 2: WeChat, 1: Alipay
    public final int bindType;

    public BindStatusCallback(AccountSafeFragment fragment, BaseView baseView, int bindType)
    {
        super(baseView);
        this.fragment = fragment;
        this.bindType = bindType;
    }

    @Override
    public void handleApiError(ApiException apiException)
    {
        AppUtils.showActivityToast(fragment.getActivity(), apiException.getMsg());
    }

    @Override
    public void onSuccess(Boolean object)
    {
        if (object)
        {
            if (bindType == 2)
            {
                fragment.tvWx.setText("微信绑定");
                fragment.mTvWxStatus.setText("添加");
                ZenbeZaApp.getInstance().setStoredKey("");
            }
            else if (bindType == 1)
            {
                fragment.mTvAliPay.setText("支付宝绑定");
                fragment.mTvAliStatus.setText("添加");
                ZenbeZaApp.getInstance().setRemoteHost("");
            }
            // Posted for any bindType once the result is true, including values other than 1 and
            // 2, which change no labels.
            RxBus.getDefault().post(new LockState(true));
        }
    }
}
