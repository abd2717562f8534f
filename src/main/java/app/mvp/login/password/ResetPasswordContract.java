/*
 * MVP contract pairing a presenter that submits a reset password with a view that receives the
 * result as a JSON string.
 */
package app.mvp.login.password;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

public interface ResetPasswordContract {
    interface View extends BaseView{

        void showResetResult(String jsonString);
    }


    interface Presenter extends BasePresenter<View> {

        void submitReset(String password);
    }
}
