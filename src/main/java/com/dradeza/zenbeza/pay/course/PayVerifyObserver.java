/*
 * Handles the reply to queryCoupon. The view's showEmpty runs when the reply's string form is
 * exactly true, or when an ApiException carries code 200. Any other error code shows its message
 * as a toast.
 */
package com.dradeza.zenbeza.pay.course;

import android.text.TextUtils;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import app.mvp.order.OrderContract;
import com.example.app.mvp.view.BaseView;

public class PayVerifyObserver extends BasePresenter<Object> {

    public final CoursePayPresenter presenter;

    public PayVerifyObserver(CoursePayPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        // The match is exact and case-sensitive. A Boolean.TRUE reply gives "true" and calls
        // showEmpty, while "false" or "TRUE" does nothing.
        if (TextUtils.equals(t.toString(), "true")) {
            ((OrderContract.View) CoursePayPresenter.getVerifyView(presenter)).showEmpty();
        }
    }

    @Override
    public void handleApiError(ApiException e) {
        // A 200 code reaching the error path still counts as success
        if (e.getCode() == 200) {
            ((OrderContract.View) CoursePayPresenter.getVerifySuccessView(presenter)).showEmpty();
        } else {
            ((OrderContract.View) CoursePayPresenter.getVerifyErrorView(presenter)).showToast(e.getMsg());
        }
    }
}
