/*
 * Runs the five requests of the course payment screen, and builds each one the same way. It wraps
 * a DataRepository call with the shared scheduler and result-handling transformers, subscribes an
 * observer bound to this presenter and its view, and registers the disposable with addDisposable2.
 * Each observer turns the reply into calls on OrderContract.View through the static getters at the
 * end, and every one of those getters returns the same mView.
 */
package com.dradeza.zenbeza.pay.course;

import android.text.TextUtils;

import app.core.DataRepository;
import com.example.app.mvp.presenter.BaseDataPresenter;
import app.mvp.order.OrderContract;
import com.example.app.mvp.view.BaseView;
import app.util.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CoursePayPresenter extends BaseDataPresenter<OrderContract.View> implements OrderContract.Presenter {

    @Inject
    public CoursePayPresenter(DataRepository api) {
        super(api);
    }

    /**
     * Sends the prepayid under the key "prepayid" to api.cancelOrder. PrepayCheckObserver hides
     * the loading indicator when the reply reads true.
     */
    @Override
    public void checkCoupon(String prepayid) {
        Map<String, Object> params = new HashMap<>();
        params.put("prepayid", prepayid);
        addDisposable2(api.cancelOrder(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new PrepayCheckObserver(this, mView)));
    }

    /**
     * Passes the time string straight to api.removeFavorite, with no map. PayVerifyObserver calls
     * showEmpty on a true reply or on an error with code 200.
     */
    @Override
    public void queryCoupon(String time) {
        addDisposable2(api.removeFavorite(time)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new PayVerifyObserver(this, mView)));
    }

    /**
     * Builds the order map for api.getUploadData. PayRequestObserver delivers the resulting
     * PayRequest to showPayParams.
     */
    @Override
    public void createOrder(String courseid, String coursetype, String do_order_hourstramp, String gongxaio, String shouxtoken) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseid);
        // courseType is put only when coursetype is not empty, so null or "" leaves the key out
        // instead of sending an empty value. The other four keys are always put, even when their
        // values are null.
        if (!TextUtils.isEmpty(coursetype)) {
            params.put("courseType", coursetype);
        }
        params.put("hourId", do_order_hourstramp);
        params.put("payMoney", gongxaio);
        params.put("payType", shouxtoken);
        addDisposable2(api.getUploadData(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new PayRequestObserver(this, mView)));
    }

    /**
     * Sends the same five keys as createOrder, with the same courseType rule, but to
     * api.getUploadToken. PayStringObserver passes the String reply to showError2.
     */
    @Override
    public void payOrder(String getUploadToken, String lesson_id_s, String hourId, String token, String payType) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", getUploadToken);
        if (!TextUtils.isEmpty(lesson_id_s)) {
            params.put("courseType", lesson_id_s);
        }
        params.put("hourId", hourId);
        params.put("payMoney", token);
        params.put("payType", payType);
        addDisposable2(api.getUploadToken(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new PayStringObserver(this, mView)));
    }

    /**
     * Sends only courseId, hourId and payType to api.createOrder, with no courseType or payMoney.
     * CourseOrderObserver passes the CourseOrder to showOrder.
     */
    @Override
    public void cancelOrder(String pay_type_tokens, String creativeId, String styleId) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", pay_type_tokens);
        params.put("hourId", creativeId);
        params.put("payType", styleId);
        addDisposable2(api.createOrder(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new CourseOrderObserver(this, mView)));
    }

    /**
     * Each static getter below returns this presenter's mView unchanged, so every observer
     * callback reaches the same view whichever getter it names.
     */
    public static BaseView getOrderView(CoursePayPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getOrderCompleteView(CoursePayPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getPayRequestCompleteView(CoursePayPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getPayRequestErrorView(CoursePayPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getPrepayCheckView(CoursePayPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getPrepayCompleteView(CoursePayPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getPrepaySuccessView(CoursePayPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getPrepayErrorView(CoursePayPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getOrderErrorView(CoursePayPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getPayStringView(CoursePayPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getPayStringCompleteView(CoursePayPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getPayStringErrorView(CoursePayPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getVerifyView(CoursePayPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getVerifySuccessView(CoursePayPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getVerifyErrorView(CoursePayPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getPayRequestView(CoursePayPresenter presenter) {
        return presenter.mView;
    }
}
