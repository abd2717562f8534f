/*
 * Observer for AccountSubmitPresenter.submitWithdraw. It passes the Boolean result, true or false,
 * straight to showBindResult, and an error's message to showToast. It overrides no onComplete, so
 * completion is handled by whatever BasePresenter provides.
 */
package app.wallet;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.wallet.WithdrawContract;

public class AccountSubmitObserver extends BasePresenter<Boolean> {

    public final AccountSubmitPresenter presenter;

    public AccountSubmitObserver(AccountSubmitPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Boolean data) {
        ((WithdrawContract.View) AccountSubmitPresenter.getViewForResult(presenter)).showBindResult(data);
    }

    @Override
    public void handleApiError(ApiException e) {
        ((WithdrawContract.View) AccountSubmitPresenter.getViewForError(presenter)).showToast(e.getMsg());
    }

}
