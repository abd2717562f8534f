package app.login.callback;

import com.dradeza.zenbeza.widget.dialog.PhoneSmsDialog;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;

/**
 * Result of PhoneSmsDialog's send-code request: a sent code starts the resend countdown, a refusal
 * shows the server message.
 */
public class GetCodeObserver extends BasePresenter<Boolean> {
    public final PhoneSmsDialog dialog;

    public GetCodeObserver(PhoneSmsDialog dialog, BaseView baseView) {
        super(baseView);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Boolean sent) {
        if (sent) {
            PhoneSmsDialog.getTimer(dialog).start();
        }
    }

    @Override
    public void handleApiError(ApiException e) {
        // a code 200 without data is still a sent code
        if (e.getCode() == 200) {
            PhoneSmsDialog.getTimer(dialog).start();
        } else {
            mView.showToast(e.getMsg());
        }
    }
}
