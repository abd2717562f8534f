/*
 * Shows the about screen. It inflates the about layout into the base activity's frame, hides the
 * base view mline and shows the app version. A long press on the version text opens EggActivity,
 * and taps on the agreement row open WebActivity with DocumentUrls.DOCUMENT_URL_TYPE1.
 */
package com.dradeza.zenbeza.ui.about;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.activity.AbstractBaseActivity;
import com.dradeza.zenbeza.ui.egg.EggActivity;
import com.dradeza.zenbeza.ui.webview.WebActivity;

import com.jakewharton.rxbinding2.view.RxView;
import app.api.DocumentUrls;
import app.util.VersionUtils;

import java.util.concurrent.TimeUnit;

public class AboutUsActivity extends AbstractBaseActivity {

    public View mView;

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent, so the layout joins the hierarchy only when it is added to
        // mFrameLayout below.
        mView = LayoutInflater.from(mActivity).inflate(R.layout.view_about_us, null);
        mline.setVisibility(View.GONE);
        mFrameLayout.addView(mView);
        RelativeLayout rlValidCode = mView.findViewById(R.id.rl_valid_code);
        RelativeLayout rlAgree = mView.findViewById(R.id.rl_agree);
        TextView tv_version = mView.findViewById(R.id.tv_version);
        tv_version.setText("版本"+ VersionUtils.getVersionName(this));
        // A long press on the version opens the hidden server-environment switch.
        tv_version.setOnLongClickListener(view -> {
            EggActivity.start(this);
            return true;
        });
        rlValidCode.setOnClickListener(view -> {
        });
        // throttleFirst passes the first click and drops further clicks for one second, so a quick
        // double tap opens one page. The returned Disposable is not kept, which is what the
        // CheckResult suppression covers.
        RxView.clicks(rlAgree).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> WebActivity.start(this, DocumentUrls.DOCUMENT_URL_TYPE1));
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }
}
