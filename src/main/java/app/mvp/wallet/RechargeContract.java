/*
 * MVP contract for recharging. The presenter calls openAlipay or openWechat with an activity,
 * loads the account and submits a recharge parameter map. The view shows a BaseResponse result and
 * MyAccount data, and hides loading.
 */
package app.mvp.wallet;

import android.app.Activity;

import com.dradeza.zenbeza.bean.BaseResponse;
import com.dradeza.zenbeza.bean.mywallet.MyAccount;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.Map;

public interface RechargeContract {
    interface View extends BaseView{

        void showResult(BaseResponse data);

        void hideLoading();

        void showAccount(MyAccount data);
    }

    interface Presenter extends BasePresenter<View> {

        void openAlipay(Activity activity);

        void openWechat(Activity activity);

        void loadAccount();

        void submitRecharge(Map<String, Object> requestParam);
    }
}
