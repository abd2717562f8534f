package app.mvp.login.code;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

public interface LoginCodeContract {
    interface View2 extends BaseView{
        void showSuccess();

        void showCountdown();
    }


    interface Presenter extends BasePresenter<LoginCodeContract.View2> {
        /**
         * Both methods take the mobile number as a string. No format is enforced here.
         */
        void verifyCode(String mobile, String mobileCode);

        void sendCode(String mobile);
    }
}
