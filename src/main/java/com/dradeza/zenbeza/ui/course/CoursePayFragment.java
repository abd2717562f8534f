/*
 * Runs the checkout for one course and hour: it shows the order, lets the user choose Alipay or
 * WeChat Pay, starts payment through the presenter and reacts to the outcome. initData shows
 * loading, calls the presenter's cancelOrder with the three ids and registers with
 * PayCallbackRegistry. showOrder fills the item views, and showPayParams and showError2 hand
 * payment data to PayHelper. The PayCallback methods handle the result until onDestroy
 * unregisters. showEmpty and hideLoading both report success, post a SuccessResult on RxBus and
 * open the course video.
 */
package com.dradeza.zenbeza.ui.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.fragment.BaseFragment;
import com.dradeza.zenbeza.bean.order.CourseOrder;
import com.dradeza.zenbeza.video.VideoPage;
import com.umeng.socialize.UMShareAPI;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import app.cache.calc.RxBus;
import app.mvp.order.OrderContract;
import d.o.a.f.state.SuccessResult;
import com.dradeza.zenbeza.pay.PayRequest;
import app.pay.PayCallback;
import app.pay.PayCallbackRegistry;
import app.pay.PayHelper;
import com.dradeza.zenbeza.pay.course.CoursePayPresenter;
import app.util.AppUtils;
import app.util.JsonUtils;
import app.util.image.RoundedCornersTransformation;

public class CoursePayFragment extends BaseFragment<CoursePayPresenter> implements OrderContract.View, PayCallback {

    public static final String KEY_PAY_TYPE = "key_pay_type";
    public static final String KEY_COURSE_ID = "key_course_id";
    public static final String KEY_HOUR_ID = "key_hour_id";

    /**
     * Copied from the arguments in onCreate; null if no arguments were set.
     */
    public String courseId;
    public String hourId;
    public String payType;
    @BindView(R.id.iv_image)
    public ImageView mIvImage;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_price)
    public TextView mTvPrice;
    @BindView(R.id.cb_ali)
    public CheckBox mCbAli;
    @BindView(R.id.cb_wx)
    public CheckBox mCbWx;
    @BindView(R.id.rl_alipay)
    public RelativeLayout mRlAliPay;
    @BindView(R.id.rl_wxpay)
    public RelativeLayout mRlWxPay;
    @BindView(R.id.tv_total_price)
    public TextView mTvTotalPrice;

    public static Fragment newInstance(String courseId, String hourId, String payType) {
        Fragment fragment = new CoursePayFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COURSE_ID, courseId);
        bundle.putString(KEY_HOUR_ID, hourId);
        bundle.putString(KEY_PAY_TYPE, payType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_pay;
    }

    @Override
    public void initData() {
        showLoading();
        // The loading indicator shown here is dismissed in complete().
        mPresenter.cancelOrder(courseId, hourId, payType);
        // Registered here and removed in onDestroy, so payment results reach this fragment while
        // it exists.
        PayCallbackRegistry.getInstance().addListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Each payment row is shown only when UMShareAPI reports its app as installed. With
        // neither app installed, both rows are gone.
        boolean aliInstall = UMShareAPI.get(_mActivity).isInstall(_mActivity, SHARE_MEDIA.ALIPAY);
        mRlAliPay.setVisibility(aliInstall ? View.VISIBLE : View.GONE);
        boolean wxInstall = UMShareAPI.get(_mActivity).isInstall(_mActivity, SHARE_MEDIA.WEIXIN);
        mRlWxPay.setVisibility(wxInstall ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.rl_alipay, R.id.rl_wxpay, R.id.sb_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_alipay:
                // The two rows act as a single choice: selecting one checks its box and unchecks
                // the other.
                mCbAli.setChecked(true);
                mCbWx.setChecked(false);
                break;
            case R.id.rl_wxpay:
                mCbAli.setChecked(false);
                mCbWx.setChecked(true);
                break;
            case R.id.sb_pay:
                showError(getString(R.string.paying));
                // A checked Alipay box goes to payOrder. Otherwise createOrder is called, even
                // when neither box is checked. The amount is the total-price text as displayed,
                // currency sign included: after showOrder with money 9.9 it is "￥9.9".
                if (mCbAli.isChecked()) {
                    mPresenter.payOrder(courseId, null, hourId, mTvTotalPrice.getText().toString().trim(), payType);
                } else {
                    mPresenter.createOrder(courseId, null, hourId, mTvTotalPrice.getText().toString().trim(), payType);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showOrder(CourseOrder courseOrder) {
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(AppUtils.dp2px(3.0F)));
        Glide.with(_mActivity).load(courseOrder.getCoverSmallImg()).apply(requestOptions).into(mIvImage);
        mTvTitle.setText(courseOrder.getTitle());
        // The same amount goes to both the item price and the total, each prefixed with ￥.
        mTvPrice.setText("￥" + courseOrder.getMoney());
        mTvTotalPrice.setText("￥" + courseOrder.getMoney());
    }

    @Override
    public void showPayParams(PayRequest payRequest) {
        // PayHelper gets the request serialized to JSON with the number 1, while showError2 passes
        // its raw result string with 2.
        PayHelper.pay(getActivity(), 1, JsonUtils.toJson(payRequest));
    }

    @Override
    public void showError2(String result) {
        PayHelper.pay(getActivity(), 2, result);
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void onSuccess(String orderId) {
        // A non-empty order id leads to queryCoupon. An empty or null id falls back to checkCoupon
        // with PayHelper's stored prepay id.
        if (!TextUtils.isEmpty(orderId)) {
            mPresenter.queryCoupon(orderId);
        } else {
            mPresenter.checkCoupon(PayHelper.getPrepayId());
        }
    }

    @Override
    public void onFailure() {
        showToast("支付失败");
    }

    @Override
    public void onCancel() {
        showToast("取消");
    }

    @Override
    public void showEmpty() {
        showToast("支付成功");
        // Posts SuccessResult(true) before opening VideoPage for the same course and hour.
        // hideLoading below does exactly the same.
        RxBus.getDefault().post(new SuccessResult(true));
        VideoPage.start(getActivity(), courseId,hourId);
    }

    @Override
    public void hideLoading() {
        showToast("支付成功");
        RxBus.getDefault().post(new SuccessResult(true));
        VideoPage.start(getActivity(), courseId,hourId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            courseId = getArguments().getString(KEY_COURSE_ID);
            hourId = getArguments().getString(KEY_HOUR_ID);
            payType = getArguments().getString(KEY_PAY_TYPE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PayCallbackRegistry.getInstance().removeListener(this);
    }
}
