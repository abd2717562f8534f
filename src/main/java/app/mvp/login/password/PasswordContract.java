/*
 * MVP contract pairing a presenter that submits one password string with a view that shows a
 * password error text.
 */
package app.mvp.login.password;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

public interface PasswordContract {
    interface View extends BaseView{

        void showPasswordError(String text);
    }


    interface Presenter extends BasePresenter<PasswordContract.View> {
        void submitPassword(String password);
    }
}
