/*
 * MVP contract pairing an argument-less sign call on the presenter with a view that shows the
 * resulting SignData.
 */
package app.mvp.sign;

import com.dradeza.zenbeza.bean.sign.SignData;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

public interface SignContract {
    interface View extends BaseView{
        void showSignResult(SignData data);
    }


    interface Presenter extends BasePresenter<SignContract.View> {

        void sign();
    }
}
