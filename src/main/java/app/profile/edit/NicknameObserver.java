/*
 * Observer for NicknamePresenter.submitPassword whose positive outcome arrives through the error
 * callback, not through onSuccess. An ApiException with code 200 calls showPasswordError with the
 * submitted nickname. Any other code shows the exception's message as a toast, and completion
 * calls complete(). Each callback fetches the presenter's current mView through a static accessor.
 */
package app.profile.edit;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import app.mvp.login.password.PasswordContract;
import com.example.app.mvp.view.BaseView;

public class NicknameObserver extends BasePresenter<Boolean> {

    public final NicknamePresenter presenter;
    public final String nickname;

    public NicknameObserver(NicknamePresenter presenter, BaseView baseView, String nickname) {
        super(baseView);
        this.presenter = presenter;
        this.nickname = nickname;
    }

    /**
     * The Boolean is ignored, so the view learns the outcome only from handleApiError or
     * onComplete.
     */
    @Override
    public void onSuccess(Boolean data) {
    }

    @Override
    public void handleApiError(ApiException e) {
        // code 200 arriving here still counts as success
        if (e.getCode() == 200){
            ((PasswordContract.View) NicknamePresenter.getViewForSuccess(presenter)).showPasswordError(nickname);
        }else {
            ((PasswordContract.View) NicknamePresenter.getViewForError(presenter)).showToast(e.getMsg());
        }
    }

    /**
     * The view is cast to PasswordContract.View here, so mView must implement it or this throws
     * ClassCastException.
     */
    @Override
    public void onComplete() {
        ((PasswordContract.View) NicknamePresenter.getViewForComplete(presenter)).complete();
    }
}
