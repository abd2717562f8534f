package com.dradeza.zenbeza.pay.course;

import com.dradeza.zenbeza.bean.order.CourseOrder;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import app.mvp.order.OrderContract;
import com.example.app.mvp.view.BaseView;

/**
 * Sends the order result to the presenter's view: the order goes to showOrder, API errors become a
 * toast, and completion calls complete(). The view must be an OrderContract.View, or every cast
 * throws.
 */
public class CourseOrderObserver extends BasePresenter<CourseOrder> {

    public final CoursePayPresenter presenter;

    public CourseOrderObserver(CoursePayPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void handleApiError(ApiException e) {
        ((OrderContract.View) CoursePayPresenter.getOrderErrorView(presenter)).showToast(e.getMsg());
    }

    @Override
    public void onSuccess(CourseOrder courseOrder) {
        ((OrderContract.View) CoursePayPresenter.getOrderView(presenter)).showOrder(courseOrder);
    }

    @Override
    public void onComplete() {
        ((OrderContract.View) CoursePayPresenter.getOrderCompleteView(presenter)).complete();
    }
}
