/*
 * Presenter with a single action, sign(). It calls api.sign with no arguments and subscribes a
 * SignObserver that reports to a SignContract.View. The three static accessors return the same
 * mView and are the route by which the observer reaches it.
 */
package app.sign;

import app.core.DataRepository;
import com.example.app.mvp.presenter.BaseDataPresenter;
import app.mvp.sign.SignContract;
import com.example.app.mvp.view.BaseView;
import app.util.RxSchedulers;

import javax.inject.Inject;

public class SignPresenter extends BaseDataPresenter<SignContract.View> implements SignContract.Presenter {

    @Inject
    public SignPresenter(DataRepository dataRepository) {
        super(dataRepository);
    }

    public static BaseView getViewForResult(SignPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForComplete(SignPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForError(SignPresenter presenter) {
        return presenter.mView;
    }

    @Override
    public void sign() {
        // Each call starts its own request with its own observer, so two calls deliver two results
        // to the view.
        addDisposable2(api.sign()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new SignObserver(this, mView)));
    }
}
