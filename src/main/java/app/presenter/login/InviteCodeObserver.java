/*
 * Observer tied to PhoneLoginPresenter for an InviteCodeData result. It passes the invite code
 * string to the view's showUrl, toasts API error messages, and calls complete at the end. Every
 * view call casts the presenter's current view to MineSettingContract.View.
 */
package app.presenter.login;

import com.dradeza.zenbeza.bean.main.login.InviteCodeData;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.core.storage.exception.ApiException;
import app.mvp.mine.MineSettingContract;

public class InviteCodeObserver extends BasePresenter<InviteCodeData> {
    /**
     * Gives access to mView when each callback runs.
     */
    private final PhoneLoginPresenter presenter;

    public InviteCodeObserver(PhoneLoginPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(InviteCodeData data) {
        // The code string goes to showUrl as is, even if it is null or empty.
        String inviteCoe = data.getInviteCoe();
        ((MineSettingContract.View) presenter.mView).showUrl(inviteCoe);
    }

    @Override
    public void handleApiError(ApiException error) {
        ((MineSettingContract.View) presenter.mView).showToast(error.getMsg());
    }

    @Override
    public void onComplete() {
        ((MineSettingContract.View) presenter.mView).complete();
    }

}
