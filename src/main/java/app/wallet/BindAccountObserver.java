/*
 * Observer for the account-binding request made by WithdrawPresenter.bindAccount, which uses the
 * map from a third-party authorization. On success, or on an ApiException with code 200, it stores
 * the map's nickName value through ZenbeZaApp.setStoredKey, hides the view's loading indicator,
 * and posts LockState(true) on the RxBus. Error messages go to an application-level toast rather
 * than through the view.
 */
package app.wallet;

import android.text.TextUtils;

import com.dradeza.zenbeza.app.ZenbeZaApp;

import app.cache.calc.RxBus;
import d.o.a.f.state.LockState;
import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.wallet.RechargeContract;
import app.util.AppUtils;

import java.util.Map;
import java.util.Objects;

public class BindAccountObserver extends BasePresenter<Object> {

    public final WithdrawPresenter presenter;
    /**
     * This is the raw map built by ThirdPartyAuthListener. Only its nickName entry is read here,
     * and that entry must be a non-null String.
     */
    public final Map params;

    public BindAccountObserver(WithdrawPresenter presenter, BaseView baseView, Map params) {
        super(baseView);
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void onSuccess(Object data) {
        // Comparing the text form accepts both a Boolean true and the string "true". Any other
        // value does nothing, and a null result throws NullPointerException at toString().
        if (TextUtils.equals(data.toString(), "true")){
            // requireNonNull throws if nickName is missing or null, which skips the hideLoading
            // call and the LockState post below.
            ZenbeZaApp.getInstance().setStoredKey((String) Objects.requireNonNull(params.get("nickName")));
            ((RechargeContract.View) WithdrawPresenter.getViewForBind(presenter)).hideLoading();
            RxBus.getDefault().post(new LockState(true));
        }
    }

    @Override
    public void handleApiError(ApiException e) {
        // code 200 arriving here still counts as success
        if (e.getCode() == 200){
            // These are the same three steps as onSuccess, reached through getViewForWithdraw
            // instead of getViewForBind. Both accessors return mView.
            ZenbeZaApp.getInstance().setStoredKey((String) Objects.requireNonNull(params.get("nickName")));
            ((RechargeContract.View) WithdrawPresenter.getViewForWithdraw(presenter)).hideLoading();
            RxBus.getDefault().post(new LockState(true));
        }
        // This line sits outside the if, so even a code 200 shows its message as a toast after the
        // success steps.
        AppUtils.showToast(ZenbeZaApp.getInstance(), e.getMsg());
    }
}
