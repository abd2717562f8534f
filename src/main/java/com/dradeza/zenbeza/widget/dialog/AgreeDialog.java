/*
 * Builds a consent dialog whose text carries tappable red links to the user agreement and privacy
 * policy documents, and reports the confirm and cancel buttons to an AgreeListener. All text setup
 * happens in initViews, which the base constructor runs, so the links exist as soon as the dialog
 * is constructed. newInstance also makes the dialog non-cancelable. Neither button dismisses the
 * dialog; the listener decides what happens.
 */
package com.dradeza.zenbeza.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dradeza.zenbeza.R;

import app.api.DocumentUrls;
import app.login.callback.PrivacyPolicySpan;
import app.login.callback.UserAgreementSpan;

import top.androidman.SuperButton;

public class AgreeDialog extends BaseDialog {
    public SuperButton mSbSure;
    public SuperButton btnCancel;
    public TextView tvAgree;

    public AgreeDialog(Context context) {
        super(context, R.layout.dialog_agree);
    }

    public static AgreeDialog newInstance(Context context) {
        AgreeDialog dialog = new AgreeDialog(context);
        dialog.setCancelable(false);
        return dialog;
    }

    public void setListener(AgreeListener listener) {
        mListener = listener;
    }

    public AgreeListener mListener;

    @Override
    public void initViews() {
        mSbSure = findViewById(R.id.sb_sure);
        btnCancel = findViewById(R.id.sb_cancel);
        tvAgree = findViewById(R.id.tv_agree);

        String userAgree = DocumentUrls.DOCUMENT_URL_TYPE5;
        String privacy = DocumentUrls.DOCUMENT_URL_TYPE1;
        //设置部分文字点击事件
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String agree = "点击同意即表示已阅读《示例学堂用户注册\n服务协议》和《示例学堂隐私政策》";
        builder.append(agree);
        UserAgreementSpan clickableSpan = new UserAgreementSpan(this, userAgree);
        PrivacyPolicySpan spanPrivacy = new PrivacyPolicySpan(this, privacy);
        // Span offsets are hard-coded against agree. Index 10 is the first 《, and the line break
        // at 19 counts as one character, so 10–24 covers the agreement title. Any edit to the
        // sentence means all four offset pairs must be recounted.
        builder.setSpan(clickableSpan, 10, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(spanPrivacy, 25, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#D70000"));
        // Each range needs its own color span object, because attaching the same span object a
        // second time only moves it to the new range.
        ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(Color.parseColor("#D70000"));
        builder.setSpan(blueSpan, 10, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(blueSpan2, 25, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, touches on the text would not reach the click spans.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgree.setText(builder);
    }

    @Override
    public void bindEvents() {
        mSbSure.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onAgree();
            }
        });

        btnCancel.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.cancel();
            }
        });
    }



    public interface AgreeListener {
        /**
         * 同意
         */
        void onAgree();

        /**
         * 取消
         */
        void cancel();

    }
}
