/*
 * MVP contract for code login: the presenter sends a code to a mobile number and verifies it, and
 * the view shows a countdown or success.
 */
package app.mvp.login.code;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

public interface LoginCodeContract {
    interface View extends BaseView{
        void showSuccess();

        void showCountdown();
    }


    interface Presenter extends BasePresenter<LoginCodeContract.View> {
        void verifyCode(String mobile, String mobileCode);

        void sendCode(String mobile);
    }
}
