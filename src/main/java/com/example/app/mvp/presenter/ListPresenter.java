/*
 * Presenter that loads a list from an Observable of wrapped responses and routes the results to
 * its ListView through ListSubscriber.
 */
package com.example.app.mvp.presenter;

import app.core.DataRepository;
import com.example.app.mvp.view.ListContracts;
import app.util.RxSchedulers;
import com.dradeza.zenbeza.bean.BaseResponse;
import io.reactivex.Observable;
import java.util.List;
import javax.inject.Inject;

public class ListPresenter<T> extends BaseDataPresenter<ListContracts.ListView> implements ListContracts.ListPresenterContract<T> {

    /**
     * Holds the same repository as the base class's api field.
     */
    public DataRepository api;

    @Inject
    public ListPresenter(DataRepository api) {
        super(api);
        this.api = api;
    }

    public DataRepository getApi() {
        return api;
    }

    @Override
    public void loadData(Observable<BaseResponse<List<T>>> observable) {
        // The subscription is tracked, so detachView cancels a load still in flight.
        addDisposable2(observable.compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.unwrapResponse())
                .subscribeWith(new ListSubscriber(this,mView)));
    }
}
