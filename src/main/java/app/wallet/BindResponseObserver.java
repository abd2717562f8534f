/*
 * Observer for WithdrawPresenter.submitRecharge that turns either outcome into a BaseResponse for
 * RechargeContract.View.showResult. A success value that is a BaseResponse is passed on as is. An
 * ApiException with code 200 is rebuilt into a new BaseResponse carrying only its message, and
 * other errors become an application toast. Completion calls complete() on the view.
 */
package app.wallet;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.BaseResponse;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.wallet.RechargeContract;
import app.util.AppUtils;

public class BindResponseObserver extends BasePresenter<Object> {

    public final WithdrawPresenter presenter;

    public BindResponseObserver(WithdrawPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // Any other result type, including null, is dropped without reaching the view.
        if (data instanceof BaseResponse){
            ((RechargeContract.View) WithdrawPresenter.getViewForBindResult(presenter)).showResult((BaseResponse) data);
        }
    }

    @Override
    public void handleApiError(ApiException e) {
        // code 200 arriving here is passed on as a regular response
        if (e.getCode() == 200){
            // Only msg is set on the new response, so its other fields keep whatever the
            // BaseResponse constructor gives them.
            BaseResponse response = new BaseResponse();
            response.setMsg(e.getMsg());
            ((RechargeContract.View) WithdrawPresenter.getViewForSubmit(presenter)).showResult(response);
        }else {
            // This uses the application context, so the message does not go through the view.
            AppUtils.showToast(ZenbeZaApp.getInstance(), e.getMsg());
        }
    }

    @Override
    public void onComplete() {
        ((RechargeContract.View) WithdrawPresenter.getViewForDialog(presenter)).complete();
    }
}
