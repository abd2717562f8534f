/*
 * Observer for ListPresenter loads that sends each emitted list to showList, completion to
 * complete, and API errors to showToast with their message. Every callback reads the presenter's
 * current view field rather than the view passed to the base constructor.
 */
package com.example.app.mvp.presenter;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import com.example.app.mvp.view.ListContracts;
import java.util.List;

public class ListSubscriber extends BasePresenter<List> {

    public final ListPresenter listPresenter;

    public ListSubscriber(ListPresenter listPresenter, BaseView view) {
        super(view);
        this.listPresenter = listPresenter;
    }

    @Override
    public void handleApiError(ApiException e) {
        ((ListContracts.ListView)listPresenter.mView).showToast(e.getMsg());
    }

    @Override
    public void onNext(List list) {
        ((ListContracts.ListView)listPresenter.mView).showList(list);
    }

    @Override
    public void onComplete() {
        ((ListContracts.ListView)listPresenter.mView).complete();
    }
}
