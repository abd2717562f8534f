/*
 * Observer for MainPresenter.loadBalance. It passes the LastViewData result to showLastView on the
 * view cast to MineMenuContract.View. API errors and completion leave the view untouched.
 */
package app.presenter.login;

import com.dradeza.zenbeza.bean.view.LastViewData;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.core.storage.exception.ApiException;
import app.mvp.mine.MineMenuContract;

public class LastViewObserver extends BasePresenter<LastViewData> {

    /**
     * Read for mView only when a result arrives.
     */
    private final MainPresenter presenter;

    public LastViewObserver(MainPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LastViewData lastViewData) {
        ((MineMenuContract.View) presenter.mView).showLastView(lastViewData);
    }

    @Override
    public void handleApiError(ApiException error) {

    }

    @Override
    public void onComplete() {

    }
}
