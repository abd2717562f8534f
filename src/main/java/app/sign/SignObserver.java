/*
 * Observer for SignPresenter.sign that passes SignData to showSignResult, an error's message to
 * showToast, and completion to complete(). It fetches the view from the presenter through a static
 * accessor on each callback rather than keeping the constructor argument.
 */
package app.sign;

import com.dradeza.zenbeza.bean.sign.SignData;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import app.mvp.sign.SignContract;
import com.example.app.mvp.view.BaseView;

/**
 * Forwards sign results to SignContract.View. Every callback casts the view, so a view without
 * that interface throws ClassCastException.
 */
public class SignObserver extends BasePresenter<SignData> {

    public final SignPresenter presenter;

    public SignObserver(SignPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SignData data) {
        ((SignContract.View) SignPresenter.getViewForResult(presenter)).showSignResult(data);
    }

    @Override
    public void handleApiError(ApiException e) {
        ((SignContract.View) SignPresenter.getViewForError(presenter)).showToast(e.getMsg());
    }

    @Override
    public void onComplete() {
        ((SignContract.View) SignPresenter.getViewForComplete(presenter)).complete();
    }
}
