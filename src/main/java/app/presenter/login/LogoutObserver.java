/*
 * Observer for MainPresenter.logout. It ignores the response body and API errors, and on
 * completion calls setLoading(true) on the view cast to MineMenuContract.View.
 */
package app.presenter.login;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.core.storage.exception.ApiException;
import app.mvp.mine.MineMenuContract;

public class LogoutObserver extends BasePresenter<Object> {

    /**
     * Used only in onComplete, to reach mView.
     */
    private final MainPresenter presenter;

    public LogoutObserver(MainPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object apiBOM) {
    }

    @Override
    public void handleApiError(ApiException error) {

    }

    @Override
    public void onComplete() {
        ((MineMenuContract.View) presenter.mView).setLoading(true);
    }
}
