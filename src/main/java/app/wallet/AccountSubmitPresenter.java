/*
 * Presenter whose submitWithdraw sends the caller's map to api.changePassword and reports the
 * Boolean result through AccountSubmitObserver to a WithdrawContract.View. Only result and error
 * accessors exist, matching the two callbacks the observer overrides.
 */
package app.wallet;

import com.example.app.mvp.presenter.BaseDataPresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.wallet.WithdrawContract;
import app.util.RxSchedulers;

import java.util.Map;

import app.core.DataRepository;
import javax.inject.Inject;

public class AccountSubmitPresenter extends BaseDataPresenter<WithdrawContract.View> implements WithdrawContract.Presenter{

    @Inject
    public AccountSubmitPresenter(DataRepository dataRepository) {
        super(dataRepository);
    }

    public static BaseView getViewForResult(AccountSubmitPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForError(AccountSubmitPresenter presenter) {
        return presenter.mView;
    }

    @Override
    public void submitWithdraw(Map<String, Object> data) {
        // The map is passed on as given, with no keys added or checked here.
        addDisposable2(api.changePassword(data).compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new AccountSubmitObserver(this, mView)));
    }
}
