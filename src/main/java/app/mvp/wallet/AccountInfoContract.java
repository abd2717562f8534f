/*
 * MVP contract for wallet account info: the presenter checks consumption and loads the account,
 * and the view shows ConsumeCheckData and MyAccount results respectively.
 */
package app.mvp.wallet;

import com.dradeza.zenbeza.bean.mywallet.ConsumeCheckData;
import com.dradeza.zenbeza.bean.mywallet.MyAccount;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

public interface AccountInfoContract {
    interface View extends BaseView{

        void showConsumeCheck(ConsumeCheckData data);

        void showAccount(MyAccount data);
    }


    interface Presenter extends BasePresenter<View> {

        void checkConsume();

        void loadAccount();
    }
}
