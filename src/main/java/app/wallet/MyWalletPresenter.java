/*
 * Presenter for two independent wallet loads that report to one AccountInfoContract.View.
 * loadAccount sends getMyAccount through MyAccountObserver, and checkConsume sends getConsumeCheck
 * through ConsumeCheckObserver. The six static accessors form two sets of three, one set per
 * observer, but every accessor returns mView, so both observers reach the same view. Neither
 * method reads anything the other sets, so they may be called in any order.
 */
package app.wallet;

import app.core.DataRepository;
import com.example.app.mvp.presenter.BaseDataPresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.wallet.AccountInfoContract;
import app.util.RxSchedulers;

import javax.inject.Inject;

public class MyWalletPresenter extends BaseDataPresenter<AccountInfoContract.View> implements AccountInfoContract.Presenter{

    @Inject
    public MyWalletPresenter(DataRepository dataRepository) {
        super(dataRepository);
    }

    public static BaseView getViewForAccount(MyWalletPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForComplete(MyWalletPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForError(MyWalletPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForConsume(MyWalletPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForConsumeComplete(MyWalletPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForConsumeError(MyWalletPresenter presenter) {
        return presenter.mView;
    }

    @Override
    public void loadAccount() {
        // Each call subscribes a new observer, so repeated calls each deliver their own
        // showAccount.
        addDisposable2(api.getMyAccount().compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new MyAccountObserver(this, mView)));
    }

    @Override
    public void checkConsume() {
        // This request has the same shape as loadAccount, with its own observer and its own three
        // accessors.
        addDisposable2(api.getConsumeCheck()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new ConsumeCheckObserver(this, mView)));
    }
}
