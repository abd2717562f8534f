/*
 * Presenter for the hot search contract. requestHotSearch() sends api.getHotSearch() through
 * RxSchedulers.ioScheduler() and then mainScheduler(), hands the result to HotSearchSubscriber,
 * and registers it with addDisposable2. getViewForHotSearch() returns mView so the subscriber can
 * read the presenter's current view.
 */
package app.search;

import app.mvp.search.HotSearchContract;
import app.core.DataRepository;
import com.example.app.mvp.presenter.BaseDataPresenter;
import com.example.app.mvp.view.BaseView;
import app.util.RxSchedulers;

import javax.inject.Inject;

public class HotSearchPresenter extends BaseDataPresenter<HotSearchContract.View> implements HotSearchContract.Presenter {

    @Inject
    public HotSearchPresenter(DataRepository dataManager) {
        super(dataManager);
    }

    public static BaseView getViewForHotSearch(HotSearchPresenter presenter) {
        return presenter.mView;
    }

    @Override
    public void requestHotSearch() {

        addDisposable2(api.getHotSearch()
                .compose(RxSchedulers.ioScheduler())
                .compose(RxSchedulers.mainScheduler())
                .subscribeWith(new HotSearchSubscriber(this, mView)));
    }
}
