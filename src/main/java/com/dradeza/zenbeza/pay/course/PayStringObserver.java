/*
 * Receives the String reply of payOrder and passes it unchanged to the view's showError2. API
 * errors show their message as a toast, and completion calls complete(). Each callback casts the
 * presenter's view to OrderContract.View, so any other view type makes the cast throw.
 */
package com.dradeza.zenbeza.pay.course;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import app.mvp.order.OrderContract;
import com.example.app.mvp.view.BaseView;

public class PayStringObserver extends BasePresenter<String> {

    public final CoursePayPresenter presenter;

    public PayStringObserver(CoursePayPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void handleApiError(ApiException e) {
        ((OrderContract.View) CoursePayPresenter.getPayStringErrorView(presenter)).showToast(e.getMsg());
    }

    @Override
    public void onComplete() {
        ((OrderContract.View) CoursePayPresenter.getPayStringCompleteView(presenter)).complete();
    }

    @Override
    public void onSuccess(String s) {
        ((OrderContract.View) CoursePayPresenter.getPayStringView(presenter)).showError2(s);
    }
}
