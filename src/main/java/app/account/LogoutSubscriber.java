/*
 * Forwards the logout request's callbacks to LoginContract.View. On each callback it fetches the
 * view from LogoutPresenter rather than using the one given to the constructor. Completion calls
 * complete(), and the code of an API error decides what the view is told.
 */
package app.account;

import app.mvp.login.LoginContract;
import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;

public class LogoutSubscriber extends BasePresenter<Object> {
    public final LogoutPresenter presenter;

    public LogoutSubscriber(LogoutPresenter logoutPresenter, BaseView view) {
        super(view);
        this.presenter = logoutPresenter;
    }

    /**
     * For example, code 200 calls setLoading(true), and any other code, such as 500, shows
     * e.getMessage() as a toast.
     */
    @Override
    public void handleApiError(ApiException e) {
        // a logout answered with code 200 arrives here and still counts as success
        if (e.getCode() == 200) {
            ((LoginContract.View) LogoutPresenter.getViewForLogoutError(presenter)).setLoading(true);
        } else {
            ((LoginContract.View) LogoutPresenter.getViewForLogoutComplete(presenter)).showToast(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
        ((LoginContract.View) LogoutPresenter.getViewForLogoutSubscriber(presenter)).complete();
    }

    @Override
    public void onNext(Object o) {

    }
}
