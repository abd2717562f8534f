/*
 * MVP contract pairing a presenter that submits a withdrawal parameter map with a view that is
 * told whether an account is bound.
 */
package app.mvp.wallet;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.Map;

public interface WithdrawContract {
    interface View extends BaseView{

        void showBindResult(boolean isBind);
    }

    interface Presenter extends BasePresenter<View> {

        void submitWithdraw(Map<String, Object> requestParam);
    }
}
