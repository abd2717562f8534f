/*
 * Presenter for the withdraw screen that runs three request flows against one
 * RechargeContract.View. loadAccount fetches account data, submitRecharge sends a withdraw map,
 * and the WeChat path binds an account after a verification dialog and third-party authorization.
 * The WeChat path runs openWechat, then the dialog listener, authorize,
 * ThirdPartyAuthListener.onComplete, submitBinding and finally bindAccount, whose result goes to
 * BindAccountObserver. The eight static accessors all return mView and are how the observers reach
 * the view.
 */
package app.wallet;

import android.app.Activity;

import com.dradeza.zenbeza.base.activity.CommonActivity;
import com.dradeza.zenbeza.widget.dialog.PhoneSmsDialog;

import app.core.DataRepository;
import app.login.LoginCheck;
import com.example.app.mvp.presenter.BaseDataPresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.wallet.RechargeContract;
import app.util.RxSchedulers;
import app.util.ShareUtil;

import java.util.Map;

import javax.inject.Inject;

public class WithdrawPresenter extends BaseDataPresenter<RechargeContract.View> implements RechargeContract.Presenter{

    public static final String TAG = "WithDrawPresenter";

    @Inject
    public WithdrawPresenter(DataRepository dataRepository) {
        super(dataRepository);
    }

    @Override
    public void loadAccount() {
        // The observer is built with mView as its base view, unlike the two bind flows, which pass
        // a new LoginCheck.
        addDisposable2(api.getMyAccount().compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new WithdrawAccountObserver(this, mView)));
    }

    @Override
    public void submitRecharge(Map<String, Object> data) {
        // This request uses handleResponse(true) rather than handleResult, and
        // BindResponseObserver checks for a whole BaseResponse in onSuccess. The observer gets a
        // new LoginCheck as its base view instead of mView, while its callbacks still read mView
        // through the accessors.
        addDisposable2(api.submitWithdraw(data)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResponse(true))
                .subscribeWith(new BindResponseObserver(this, new LoginCheck())));
    }

    /**
     * Nothing is requested until the dialog calls its listener, which then opens the Alipay form.
     */
    @Override
    public void openAlipay(Activity activity) {
        PhoneSmsDialog phoneSmsDialog = PhoneSmsDialog.newInstance(activity);
        phoneSmsDialog.setListener(() -> CommonActivity.launch(activity, "绑定支付宝账号", "fragment_bind_alipay"));
        phoneSmsDialog.show();
    }

    @Override
    public void openWechat(Activity activity) {
        PhoneSmsDialog phoneSmsDialog = PhoneSmsDialog.newInstance(activity);
        // As with openAlipay, nothing happens until the dialog's listener runs, and then
        // authorization starts.
        phoneSmsDialog.setListener(() -> authorize(activity));
        phoneSmsDialog.show();
    }

    /**
     * bindAccount is private, so ThirdPartyAuthListener, which is a separate class, reaches it
     * through this static method.
     */
    public static void submitBinding(WithdrawPresenter presenter, Map data) {
        presenter.bindAccount(data);
    }

    public static BaseView getViewForBind(WithdrawPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForWithdraw(WithdrawPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForBindResult(WithdrawPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForDialog(WithdrawPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForSubmit(WithdrawPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForAccount(WithdrawPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForComplete(WithdrawPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForError(WithdrawPresenter presenter) {
        return presenter.mView;
    }

    /**
     * The listener is given this presenter so that its onComplete can call submitBinding.
     */
    private void authorize(Activity activity) {
        ShareUtil.authorize(activity, new ThirdPartyAuthListener(this, activity));
    }

    /**
     * The raw map from ThirdPartyAuthListener arrives here through an unchecked conversion. The
     * same map goes to api.uploadFeedback and to BindAccountObserver, which later reads its
     * nickName, and the observer again gets a new LoginCheck as its base view.
     */
    private void bindAccount(Map<String, String> map) {
        addDisposable2(api.uploadFeedback(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BindAccountObserver(this, new LoginCheck(), map)));
    }
}
