/*
 * Handles the reply to checkCoupon. It hides the view's loading indicator when the reply reads
 * true or when an ApiException carries code 200, and it shows the error message as a toast for any
 * other code. It calls complete() once the stream finishes.
 */
package com.dradeza.zenbeza.pay.course;

import android.text.TextUtils;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import app.mvp.order.OrderContract;
import com.example.app.mvp.view.BaseView;

public class PrepayCheckObserver extends BasePresenter<Object> {

    public final CoursePayPresenter presenter;

    public PrepayCheckObserver(CoursePayPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        // Only a reply whose toString is exactly "true" hides loading. Any other reply, such as
        // "false", leaves the view as it is, and only complete() follows.
        if (TextUtils.equals(t.toString(), "true")) {
            ((OrderContract.View) CoursePayPresenter.getPrepayCheckView(presenter)).hideLoading();
        }
    }

    @Override
    public void handleApiError(ApiException e) {
        // A 200 code reaching the error path still counts as success
        if (e.getCode() == 200) {
            ((OrderContract.View) CoursePayPresenter.getPrepaySuccessView(presenter)).hideLoading();
        } else {
            ((OrderContract.View) CoursePayPresenter.getPrepayErrorView(presenter)).showToast(e.getMsg());
        }
    }

    @Override
    public void onComplete() {
        ((OrderContract.View) CoursePayPresenter.getPrepayCompleteView(presenter)).complete();
    }
}
