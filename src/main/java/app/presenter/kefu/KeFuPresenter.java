/*
 * Presenter that requests KeFu data. requestKeFu calls getKefu on the repository the base class
 * holds as api and applies the RxSchedulers transformers. It then subscribes a KeFuObserver and
 * registers it with addDisposable2.
 */
package app.presenter.kefu;

import com.example.app.mvp.presenter.BaseDataPresenter;
import app.core.DataRepository;
import app.mvp.kefu.KeFuContract;
import app.util.RxSchedulers;

import javax.inject.Inject;

/**
 * 客服
 */
public class KeFuPresenter extends BaseDataPresenter<KeFuContract.View>
        implements KeFuContract.Presenter {

    @Inject
    public KeFuPresenter(DataRepository api) {
        super(api);
    }

    @Override
    public void requestKeFu() {
        // Uses the inherited api field; this class keeps no repository field of its own.
        addDisposable2(api.getKefu()
                .compose(RxSchedulers.ioScheduler())
                .compose(RxSchedulers.mainScheduler())
                .subscribeWith(new KeFuObserver(this, mView)));
    }
}
