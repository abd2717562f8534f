package com.dradeza.zenbeza.pay.course;

import com.dradeza.zenbeza.pay.PayRequest;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import app.mvp.order.OrderContract;
import com.example.app.mvp.view.BaseView;

/**
 * Delivers the PayRequest from createOrder to showPayParams. API errors show their message as a
 * toast, and completion calls complete(). A view that is not an OrderContract.View makes the
 * casts fail.
 */
public class PayRequestObserver extends BasePresenter<PayRequest> {

    public final CoursePayPresenter presenter;

    public PayRequestObserver(CoursePayPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void handleApiError(ApiException e) {
        ((OrderContract.View) CoursePayPresenter.getPayRequestErrorView(presenter)).showToast(e.getMsg());
    }

    @Override
    public void onSuccess(PayRequest s) {
        ((OrderContract.View) CoursePayPresenter.getPayRequestView(presenter)).showPayParams(s);
    }

    @Override
    public void onComplete() {
        ((OrderContract.View) CoursePayPresenter.getPayRequestCompleteView(presenter)).complete();
    }
}
