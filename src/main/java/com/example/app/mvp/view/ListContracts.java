/*
 * Extends the base contracts for list screens: the view gains showList, and the presenter gains
 * loadData, which takes an Observable of wrapped lists.
 */
package com.example.app.mvp.view;

import com.example.app.mvp.presenter.BasePresenter;
import com.dradeza.zenbeza.bean.BaseResponse;
import io.reactivex.Observable;
import java.util.List;

public interface ListContracts {
    interface ListView<T> extends BaseView {
        void showList(List<T> list);
    }
    interface ListPresenterContract<T> extends BasePresenter<ListView>{
        void loadData(Observable<BaseResponse<List<T>>> observable);
    }
}
