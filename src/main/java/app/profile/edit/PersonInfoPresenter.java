/*
 * Presenter that sends a path to api.isRegistered and hands the Boolean result to AvatarObserver,
 * which updates a ResetPasswordContract.View. The three static accessors all return the current
 * mView. The observer calls them at callback time, so it reaches the view that is attached at that
 * moment.
 */
package app.profile.edit;

import app.core.DataRepository;
import com.example.app.mvp.presenter.BaseDataPresenter;
import app.mvp.login.password.ResetPasswordContract;
import com.example.app.mvp.view.BaseView;
import app.util.RxSchedulers;

import javax.inject.Inject;

public class PersonInfoPresenter extends BaseDataPresenter<ResetPasswordContract.View> implements ResetPasswordContract.Presenter{

    public static final String TAG = "PersonInfoPresenter";

    @Inject
    public PersonInfoPresenter(DataRepository dataRepository) {
        super(dataRepository);
    }

    public static BaseView getViewForComplete(PersonInfoPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForSuccess(PersonInfoPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForError(PersonInfoPresenter presenter) {
        return presenter.mView;
    }

    @Override
    public void submitReset(String path) {
        // The same path is stored in the observer so that a true result can pass it back to
        // showResetResult.
        addDisposable2(api.isRegistered(path).compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new AvatarObserver(this, mView, path)));
    }
}
