/*
 * MVP contract pairing an account view, which can show bound-account info, a module list or a
 * no-binding state, with a presenter that loads the account, withdraws an amount of a given type
 * and queries the balance.
 */
package app.mvp.account;

import com.dradeza.zenbeza.bean.homepager.ModuleData;
import com.dradeza.zenbeza.bean.mywallet.BindAccountInfo;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.List;

public interface AccountContract {
    interface View extends BaseView{

        void showBindInfo(BindAccountInfo data);

        void showModules(List<ModuleData> modules);

        void showBindEmpty();
    }


    interface Presenter extends BasePresenter<View> {

        void loadAccount();

        void withdraw(int amount, int type);

        void queryBalance();
    }
}
