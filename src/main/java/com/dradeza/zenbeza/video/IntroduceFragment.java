/*
 * Shows a course introduction, passed in as an HTML string, in a WebView. getInstance stores the
 * HTML as an argument, initData reads it back, and loadContent adds a style to each img tag so
 * images shrink to the view width before the page loads.
 */
package com.dradeza.zenbeza.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.fragment.BaseFragment;

import d.o.a.m.contract.PlayerContract;
import d.o.a.m.presenter.PlayerPresenter;

public class IntroduceFragment extends BaseFragment<PlayerPresenter> implements PlayerContract.View {

    public static final String KEY_CONTENT = "param_content";

    @BindView(R.id.web_course_detail)
    public WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_introduce;
    }

    @Override
    public void initData() {
        // Hides the vertical scrollbar on the WebView.
        mWebView.setVerticalScrollBarEnabled(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String content = bundle.getString(KEY_CONTENT, "");
            loadContent(content);
        }
    }

    public void loadContent(String content) {
        // Null or empty content leaves the WebView untouched.
        if (!TextUtils.isEmpty(content)) {
            // "<img src='a.png'>" becomes "<img style='max-width:100%;height:auto;' src='a.png'>";
            // only the lowercase "<img" is matched.
            String newContent = content.replace("<img", "<img style='max-width:100%;height:auto;'");
            // No base URL is given, so relative resource paths in the HTML have nothing to resolve
            // against.
            mWebView.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
        }
    }

    public static IntroduceFragment getInstance(String content) {
        IntroduceFragment pager = new IntroduceFragment();
        Bundle bdl = new Bundle();
        bdl.putString(KEY_CONTENT, content);
        pager.setArguments(bdl);
        return pager;
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
