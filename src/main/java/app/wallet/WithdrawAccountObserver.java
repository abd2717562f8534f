/*
 * Observer for WithdrawPresenter.loadAccount that passes MyAccount data to showAccount, an error's
 * message to showToast, and completion to complete(), all on a RechargeContract.View. It receives
 * the same data type as MyAccountObserver but reports to a different view contract through
 * WithdrawPresenter's accessors.
 */
package app.wallet;

import com.dradeza.zenbeza.bean.mywallet.MyAccount;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.wallet.RechargeContract;

/**
 * Forwards account data to RechargeContract.View. Every callback casts the view, which throws
 * ClassCastException if the view lacks that interface.
 */
public class WithdrawAccountObserver extends BasePresenter<MyAccount> {

    public final WithdrawPresenter presenter;

    public WithdrawAccountObserver(WithdrawPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MyAccount data) {
        ((RechargeContract.View) WithdrawPresenter.getViewForAccount(presenter)).showAccount(data);
    }

    @Override
    public void handleApiError(ApiException e) {
        ((RechargeContract.View) WithdrawPresenter.getViewForError(presenter)).showToast(e.getMsg());
    }

    @Override
    public void onComplete() {
        ((RechargeContract.View) WithdrawPresenter.getViewForComplete(presenter)).complete();
    }
}
