/*
 * Receives the results of HotSearchPresenter.requestHotSearch. Only onNext and handleApiError are
 * overridden here, and completion is left to BasePresenter. onNext passes each emitted list to
 * showHotSearch() unchanged.
 */
package app.search;

import com.dradeza.zenbeza.bean.search.HotSearchData;

import app.mvp.search.HotSearchContract;
import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.List;

/**
 * Passes the hot search list to HotSearchContract.View through the presenter's current view.
 */
public class HotSearchSubscriber extends BasePresenter<List<HotSearchData>> {
    /**
     * Kept so that each callback can read the view through HotSearchPresenter.getViewForHotSearch.
     */
    public final HotSearchPresenter presenter;

    public HotSearchSubscriber(HotSearchPresenter HotSearchSubscriberFactory, BaseView view) {
        super(view);
        presenter = HotSearchSubscriberFactory;
    }

    @Override
    public void handleApiError(ApiException exception) {

    }

    @Override
    public void onNext(List<HotSearchData> hotSearchData) {
        ((HotSearchContract.View) HotSearchPresenter.getViewForHotSearch(presenter)).showHotSearch(hotSearchData);
    }
}
