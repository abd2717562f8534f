/*
 * Observer for MyWalletPresenter.loadAccount that passes MyAccount data to showAccount, an error's
 * message to showToast, and completion to complete(). It shares its presenter with
 * ConsumeCheckObserver but uses its own accessors: getViewForAccount, getViewForError and
 * getViewForComplete, each returning mView.
 */
package app.wallet;

import com.dradeza.zenbeza.bean.mywallet.MyAccount;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.wallet.AccountInfoContract;

/**
 * Forwards account data to AccountInfoContract.View. Every callback casts the view, which throws
 * ClassCastException if the view lacks that interface.
 */
public class MyAccountObserver extends BasePresenter<MyAccount> {

    public final MyWalletPresenter presenter;

    public MyAccountObserver(MyWalletPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MyAccount data) {
        ((AccountInfoContract.View) MyWalletPresenter.getViewForAccount(presenter)).showAccount(data);
    }

    @Override
    public void handleApiError(ApiException e) {
        ((AccountInfoContract.View) MyWalletPresenter.getViewForError(presenter)).showToast(e.getMsg());
    }

    @Override
    public void onComplete() {
        ((AccountInfoContract.View) MyWalletPresenter.getViewForComplete(presenter)).complete();
    }
}
