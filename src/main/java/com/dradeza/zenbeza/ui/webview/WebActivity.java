package com.dradeza.zenbeza.ui.webview;

import android.content.Context;
import android.content.Intent;

import com.dradeza.zenbeza.base.webview.BaseWebActivity;

/**
 * The in-app web page: shows the URL it was started with; BaseWebActivity appends token and uid.
 */
public class WebActivity extends BaseWebActivity {

    public static final String KEY_URL = "key_url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    public String getUrl() {
        return getIntent().getStringExtra(KEY_URL);
    }
}
