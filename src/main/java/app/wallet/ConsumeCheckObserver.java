/*
 * Observer for MyWalletPresenter.checkConsume that passes ConsumeCheckData to showConsumeCheck, an
 * error's message to showToast, and completion to complete(). The presenter starts this request
 * separately from loadAccount, and neither request waits for the other, so this result has no
 * fixed order relative to MyAccountObserver's result.
 */
package app.wallet;

import com.dradeza.zenbeza.bean.mywallet.ConsumeCheckData;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.wallet.AccountInfoContract;

/**
 * Forwards consume-check data to AccountInfoContract.View. It uses its own three accessors,
 * separate from MyAccountObserver's, although all of them return mView.
 */
public class ConsumeCheckObserver extends BasePresenter<ConsumeCheckData> {

    public final MyWalletPresenter presenter;

    public ConsumeCheckObserver(MyWalletPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ConsumeCheckData data) {
        ((AccountInfoContract.View) MyWalletPresenter.getViewForConsume(presenter)).showConsumeCheck(data);
    }

    @Override
    public void handleApiError(ApiException e) {
        ((AccountInfoContract.View) MyWalletPresenter.getViewForConsumeError(presenter)).showToast(e.getMsg());
    }

    @Override
    public void onComplete() {
        ((AccountInfoContract.View) MyWalletPresenter.getViewForConsumeComplete(presenter)).complete();
    }
}
