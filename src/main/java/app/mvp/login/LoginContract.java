/*
 * Minimal MVP contract: the view can toggle a loading state, and the presenter declares only
 * logout.
 */
package app.mvp.login;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

public interface LoginContract {

    interface View extends BaseView {

        void setLoading(boolean loading);

    }

    interface Presenter extends BasePresenter<View> {

        void logout();

    }

}
