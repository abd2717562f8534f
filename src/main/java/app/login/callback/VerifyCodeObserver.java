package app.login.callback;

import com.dradeza.zenbeza.widget.dialog.PhoneSmsDialog;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;

/**
 * Result of PhoneSmsDialog's verify-code request: a right code closes the dialog and lets its
 * listener go on; a wrong one shows the server message.
 */
public class VerifyCodeObserver extends BasePresenter<Boolean> {
    public final PhoneSmsDialog dialog;

    public VerifyCodeObserver(PhoneSmsDialog dialog, BaseView baseView) {
        super(baseView);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Boolean verified) {
        if (verified) {
            onVerified();
        }
    }

    @Override
    public void handleApiError(ApiException e) {
        // a code 200 without data is still a right code
        if (e.getCode() == 200) {
            onVerified();
        } else {
            mView.showToast(e.getMsg());
        }
    }

    private void onVerified() {
        dialog.dismiss();
        if (PhoneSmsDialog.getCallback(dialog) != null) {
            PhoneSmsDialog.getCallback(dialog).onVerified();
        }
    }
}
