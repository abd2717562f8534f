/*
 * Sends the result of a course list request back to the presenter's view. The list goes to
 * showCourses, a finished stream calls complete(), and an ApiException with any code other than
 * 200 becomes a toast. Each callback casts the view it gets from the presenter's static getters to
 * CourseContract.View.
 */
package com.dradeza.zenbeza.course.list;

import com.dradeza.zenbeza.bean.homepager.Course;

import java.util.List;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import app.mvp.course.CourseContract;
import com.example.app.mvp.view.BaseView;

public class CourseListObserver extends BasePresenter<List<Course>> {

    public final CourseListPresenter presenter;

    public CourseListObserver(CourseListPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }


    @Override
    public void handleApiError(ApiException e) {
        // An error that carries code 200 is dropped here, with no toast and no other call on the
        // view.
        if (e.getCode() != 200) {
            ((CourseContract.View) CourseListPresenter.getListErrorView(presenter)).showToast(e.getMsg());
        }
    }

    @Override
    public void onSuccess(List<Course> t) {
        ((CourseContract.View) CourseListPresenter.getListView(presenter)).showCourses(t);
    }

    @Override
    public void onComplete() {
        ((CourseContract.View) CourseListPresenter.getListCompleteView(presenter)).complete();
    }
}
