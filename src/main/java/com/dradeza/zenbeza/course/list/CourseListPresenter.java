/*
 * Loads the course list. requestCourses passes its parameter map to DataRepository.getCourses,
 * applies the shared scheduler and result-handling transformers, subscribes a CourseListObserver
 * and registers the disposable through addDisposable2. The static getters let that observer reach
 * this presenter's mView.
 */
package com.dradeza.zenbeza.course.list;

import app.core.DataRepository;
import app.mvp.course.CourseContract;
import com.example.app.mvp.presenter.BaseDataPresenter;
import com.example.app.mvp.view.BaseView;
import app.util.RxSchedulers;

import java.util.Map;

import javax.inject.Inject;

public class CourseListPresenter extends BaseDataPresenter<CourseContract.View> implements CourseContract.Presenter {

    /**
     * All three getters return the same mView and differ only in which observer callback calls
     * them.
     */
    public static BaseView getListView(CourseListPresenter presenter) {
        return presenter.mView;
    }
    public static BaseView getListErrorView(CourseListPresenter presenter) {
        return presenter.mView;
    }
    public static BaseView getListCompleteView(CourseListPresenter presenter) {
        return presenter.mView;
    }
    public DataRepository api;

    @Inject
    public CourseListPresenter(DataRepository api) {
        super(api);
        this.api = api;
    }

    @Override
    public void requestCourses(Map<String, Object> disconnect_tencent_user) {
        addDisposable2(api.getCourses(disconnect_tencent_user)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new CourseListObserver(this, mView)));
    }

}
