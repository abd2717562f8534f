/*
 * MVP contract for ordering. The presenter queries or checks coupons and creates, pays for and
 * cancels orders. The view shows a PayRequest, the order, an empty state or a second error form.
 */
package app.mvp.order;

import com.dradeza.zenbeza.bean.order.CourseOrder;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;
import com.dradeza.zenbeza.pay.PayRequest;

public interface OrderContract {
    interface View extends BaseView{

        void showPayParams(PayRequest data);

        void showError2(String msg);

        void hideLoading();

        void showEmpty();

        void showOrder(CourseOrder data);
    }


    interface Presenter extends BasePresenter<View> {

        void queryCoupon(String couponCode);

        void checkCoupon(String code);

        /**
         * Every createOrder argument, including the click count, is passed as a string.
         */
        void createOrder(String locationId, String selectedGoods, String remark, String clickCount, String payType2);

        void payOrder(String orderId, String payType2, String pkg, String nonceStr, String timeStamp);

        void cancelOrder(String orderId, String goodsPlanId, String remark);

    }
}
