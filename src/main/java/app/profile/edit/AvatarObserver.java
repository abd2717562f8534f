/*
 * Observer for the Boolean result of PersonInfoPresenter.submitReset. A true result calls
 * showResetResult with the path the observer was built with, an error shows its message as a
 * toast, and completion calls complete(). Each callback fetches the presenter's current mView
 * through a static accessor and casts it to ResetPasswordContract.View.
 */
package app.profile.edit;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import app.mvp.login.password.ResetPasswordContract;
import com.example.app.mvp.view.BaseView;

public class AvatarObserver extends BasePresenter<Boolean> {

    public final PersonInfoPresenter presenter;
    public final String path;

    public AvatarObserver(PersonInfoPresenter presenter, BaseView baseView, String path) {
        super(baseView);
        this.presenter = presenter;
        this.path = path;
    }

    @Override
    public void onSuccess(Boolean data) {
        // Only a true result reaches the view, and false is dropped. Unboxing a null result here
        // would throw NullPointerException.
        if (data){
            ((ResetPasswordContract.View) PersonInfoPresenter.getViewForComplete(presenter)).showResetResult(path);
        }
    }

    /**
     * All three accessors return the same mView, so it makes no difference which accessor a
     * callback uses.
     */
    @Override
    public void handleApiError(ApiException e) {
        ((ResetPasswordContract.View) PersonInfoPresenter.getViewForError(presenter)).showToast(e.getMsg());
    }

    @Override
    public void onComplete() {
        ((ResetPasswordContract.View) PersonInfoPresenter.getViewForSuccess(presenter)).complete();
    }
}
