/*
 * Presenter that sends a nickname to api.checkAccount and reports the outcome to a
 * PasswordContract.View through NicknameObserver. The three static accessors each return mView as
 * it is when they are called, so the observer uses whichever view is attached when its callback
 * fires.
 */
package app.profile.edit;

import app.core.DataRepository;
import com.example.app.mvp.presenter.BaseDataPresenter;
import app.mvp.login.password.PasswordContract;
import com.example.app.mvp.view.BaseView;
import app.util.RxSchedulers;

import javax.inject.Inject;

public class NicknamePresenter extends BaseDataPresenter<PasswordContract.View> implements PasswordContract.Presenter{

    @Inject
    public NicknamePresenter(DataRepository dataRepository) {
        super(dataRepository);
    }

    public static BaseView getViewForComplete(NicknamePresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForSuccess(NicknamePresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForError(NicknamePresenter presenter) {
        return presenter.mView;
    }

    @Override
    public void submitPassword(String nickname) {
        // subscribeWith returns the observer itself, and that observer is what addDisposable2
        // receives. The observer keeps the nickname so that a code 200 can echo it back to the
        // view.
        addDisposable2(api.checkAccount(nickname).compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new NicknameObserver(this, mView, nickname)));
    }
}
