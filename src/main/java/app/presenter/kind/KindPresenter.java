/*
 * Presenter for the kind list. requestKinds passes the paging values to getKindList and applies
 * the RxSchedulers transformers. It then subscribes a KindObserver, which tags items and updates
 * the KindContract.View, and registers the subscription with addDisposable2.
 */
package app.presenter.kind;

import com.example.app.mvp.presenter.BaseDataPresenter;
import app.core.DataRepository;
import app.mvp.kind.KindContract;
import app.util.RxSchedulers;

import javax.inject.Inject;

public class KindPresenter extends BaseDataPresenter<KindContract.View>
        implements KindContract.Presenter {

    /**
     * Same repository as the base class's api, stored again for requestKinds.
     */
    public DataRepository apiService;

    @Inject
    public KindPresenter(DataRepository api) {
        super(api);
        this.apiService = api;
    }

    @Override
    public void requestKinds(int pageIndex, int pageSize) {
        // pageIndex and pageSize go to the repository unchanged.
        addDisposable2(apiService.getKindList(pageIndex, pageSize)
                .compose(RxSchedulers.ioScheduler())
                .compose(RxSchedulers.mainScheduler())
                .subscribeWith(new KindObserver(this, mView)));
    }

}
