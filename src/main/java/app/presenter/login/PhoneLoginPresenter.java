/*
 * Drives a phone and WeChat login screen. Apart from openPage and the two accessors, each method
 * starts one DataRepository request, composes RxSchedulers.io() and RxSchedulers.mainThread(), and
 * subscribes its own observer, registered through addDisposable2. The WeChat path runs openPage,
 * then WeChatAuthListener.onComplete, then bindWithUserInfo, then PhoneBindCheckSubscriber, which
 * either calls submitForm or shows the data. The observers read the view back through the
 * package-private view(), and the phone field is set only by updateName.
 */
package app.presenter.login;

import android.app.Activity;
import android.text.TextUtils;

import com.example.app.mvp.presenter.BaseDataPresenter;
import app.mvp.mine.MineSettingContract;
import app.core.DataRepository;
import app.util.RxSchedulers;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PhoneLoginPresenter extends BaseDataPresenter<MineSettingContract.View> implements MineSettingContract.Presenter{
    public static final String TAG = "PhoneLoginPresenter";
    /**
     * Holds the last non-empty phone given to updateName. It stays null until then and is read
     * only through the static getPhone.
     */
    private String phone;
    /**
     * Created with this presenter when the field is initialized, so the same listener instance
     * handles every openPage call.
     */
    private UMAuthListener authListener = new WeChatAuthListener(this);
    /**
     * The same object that is passed to the superclass constructor, kept here for the request
     * methods.
     */
    private DataRepository loginApi;

    @Inject
    public PhoneLoginPresenter(DataRepository apiService) {
        super(apiService);
        this.loginApi = apiService;
    }

    /**
     * Lets same-package callers read the saved phone from a presenter reference; returns null if
     * updateName never received a non-empty phone.
     */
    public static String getPhone(PhoneLoginPresenter presenter) {
        return presenter.phone;
    }

    /**
     * 获取微信授权信息后进行绑定检查
     */
    boolean bindWithUserInfo(Map<String, String> userInfo) {
        // Only nickName and unionid are sent to checkBind. The full userInfo map, with city,
        // openid and the rest, stays with PhoneBindCheckSubscriber for the follow-up register
        // call.
        HashMap checkParam = new HashMap<>();
        checkParam.put("nickName", userInfo.get("nickName"));
        checkParam.put("unionid", userInfo.get("unionid"));
        // The result arrives asynchronously, so the true returned below only means the request was
        // started, not that the account is bound.
        addDisposable2((Disposable) loginApi.checkBind(checkParam)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new PhoneBindCheckSubscriber(PhoneLoginPresenter.this, mView, userInfo))
        );

        return true;
    }

    // 供同包的订阅者访问视图
    MineSettingContract.View view() {
        return mView;
    }

    @Override
    public void jumpTo(String userId) {
        // Requests getInviteCode(userId) and does nothing else here; InviteCodeObserver decides
        // what happens with the result.
        addDisposable2(loginApi.getInviteCode(userId)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new InviteCodeObserver(PhoneLoginPresenter.this, mView))
        );
    }

    @Override
    public void bindAccount(String phone, String sms, String password) {
        // Sends phone, sms and password to loginByPassword; the result goes to
        // VerifyLoginObserver, not PhoneLoginSubscriber.
        addDisposable2(loginApi.loginByPassword(phone, sms, password)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new VerifyLoginObserver(PhoneLoginPresenter.this, mView))
        );
    }

    /**
     * 调起微信登录页面,获取认证信息
     */
    @Override
    public void openPage(Activity context) {
        // Returns right away; the outcome arrives later on authListener, and an error or
        // cancellation there ends with view().complete() and sends no request.
        UMShareAPI.get(context).getPlatformInfo(context, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * 保存非空的手机号,然后校验验证码
     */
    @Override
    public void updateName(String phone, String newSms) {
        // An empty or null phone keeps the previously saved value, but the verify request below
        // still uses the argument as passed.
        if (!TextUtils.isEmpty(phone)) {
            this.phone = phone;
        }

        changePassword(phone, newSms);
    }

    @Override
    public void submitForm(Map<String, String> requestData) {
        // Also the success branch of PhoneBindCheckSubscriber, which passes the whole WeChat
        // userInfo map here as requestData; PhoneLoginSubscriber saves the returned LoginData.
        addDisposable2(loginApi.register(requestData)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new PhoneLoginSubscriber(PhoneLoginPresenter.this, mView))
        );
    }

    /**
     * 校验验证码是否正确
     */
    @Override
    public void changePassword(String phone, String code) {
        // PhoneVerifyObserver also receives phone and code, so its reaction can use the exact
        // values that were checked.
        addDisposable2(loginApi.verifyCode(phone, code)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new PhoneVerifyObserver(PhoneLoginPresenter.this, mView, phone, code))
        );
    }

    /**
     * 重置密码
     */
    @Override
    public void resetPassword(String phone, String newPassword) {
        // SimpleResultSubscriber calls showSuccess on any emitted value, and also on an
        // ApiException whose code is 200.
        addDisposable2(loginApi.resetPassword(phone, newPassword)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new SimpleResultSubscriber(PhoneLoginPresenter.this, mView))
        );
    }
}
