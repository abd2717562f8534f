/*
 * Hosts a web page in an AgentWeb view below a toolbar. onCreate binds the toolbar views, builds
 * the URL from getUrl plus the login token and user id, creates AgentWeb with custom clients and
 * an error page, loads the URL and exposes a JsBridge to page scripts. Lifecycle and key events
 * are forwarded to AgentWeb so the page pauses, resumes and goes back together with the activity.
 * Static accessors let helper classes read and set the activity's dialogs, title view and page
 * listener.
 */
package com.dradeza.zenbeza.base.webview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;

import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.just.agentweb.AgentWeb;
import app.web.bridge.JsBridge;
import app.zalvinia.WebClient;
import app.zalvinia.WebChromeClient;
import app.zalvinia.ExitDialogListener;
import app.zalvinia.DismissDialogListener;
import com.example.app.widget.WebPageListener;
import app.util.StatusBarUtils;

public class BaseWebActivity extends AppCompatActivity implements JsBridge.BridgeEventListener {

    public LinearLayout container;

    public ImageView backButton;

    public TextView finishButton;

    public TextView mTitleTextView;

    public AgentWeb agentWeb;

    public Dialog mDialog;

    public AlertDialog exitDialog;

    /**
     * Both clients are built at field initialisation with this activity and handed to AgentWeb
     * later in onCreate.
     */
    public WebViewClient webViewClient = new WebClient(this);

    public WebChromeClient webChromeClient = new WebChromeClient(this);

    public WebPageListener webCallback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The exit dialog is built once and reused, and its buttons delegate to listeners that hold
     * this activity.
     */
    private void showDialog() {
        if (exitDialog == null) {
            exitDialog = new AlertDialog.Builder(this)
                    .setMessage("您确定要关闭该页面吗?")
                    .setNegativeButton("再逛逛", new DismissDialogListener(this))
                    .setPositiveButton("确定", new ExitDialogListener(this))
                    .create();
        }
        exitDialog.show();
    }

    /**
     * Subclasses override this. The empty default skips the token step and loads an empty URL.
     */
    public String getUrl() {
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        StatusBarUtils.transparent(this);
        StatusBarUtils.setLightMode(this, true);
        container = (LinearLayout) findViewById(R.id.container);
        backButton = findViewById(R.id.iv_back);
        finishButton = findViewById(R.id.iv_finish);
        mTitleTextView = findViewById(R.id.toolbar_title);
        backButton.setOnClickListener((v) -> {
            // back() returns false when the page has no history to go back to; only then does the
            // activity finish.
            if (!agentWeb.back()) {
                finish();
            }
        });
        finishButton.setOnClickListener((v) -> {
            showDialog();
        });

        long startTime = System.currentTimeMillis();
        String url = getUrl();
        // Example: a URL "/p?a=1" with token "t" and user id 7 becomes "/p?a=1&token=t&uid=7", and
        // "/p" becomes "/p?token=t&uid=7". uid is added only when a token exists.
        if (!TextUtils.isEmpty(url)) {
            String token = ZenbeZaApp.getInstance().getToken();
            int userId = ZenbeZaApp.getInstance().getUserId();
            if (!TextUtils.isEmpty(token)) {
                if (url.contains("?")) {
                    url += "&token=" + token;
                    url += "&uid=" + userId;
                } else {
                    url += "?token=" + token;
                    url += "&uid=" + userId;
                }
            }
        }

        // Created before AgentWeb because it is passed as the web layout and is also read through
        // getWebCallback.
        webCallback = new WebPageListener(this);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(webCallback)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        // Page scripts refer to this bridge by the name "zenbeZa", so the string must match what
        // the pages call.
        agentWeb.getJsInterfaceHolder().addJavaObject("zenbeZa", new JsBridge(agentWeb, BaseWebActivity.this, this));
        // The static debugging switch exists only from KitKat on, hence the version check; here it
        // turns remote debugging off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        Log.i("Info", "init used time:" + (System.currentTimeMillis() - startTime));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after the activity's own teardown. This relies on onCreate
        // having set agentWeb.
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees each key first; if it consumes the key, the activity's default handling is
        // skipped.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // The page is paused before the activity and resumed before the activity's own onResume.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onEvent() {

    }

    /**
     * mDialog is read and written only through these accessors in this class.
     */
    public static Dialog getDialog(BaseWebActivity activity) {
        return activity.mDialog;
    }

    public static void setDialog(BaseWebActivity activity, Dialog dialog) {
        activity.mDialog = dialog;
    }

    public static AlertDialog getExitDialog(BaseWebActivity activity) {
        return activity.exitDialog;
    }

    public static TextView getTitleTextView(BaseWebActivity activity) {
        return activity.mTitleTextView;
    }

    public static WebPageListener getWebCallback(BaseWebActivity activity) {
        return activity.webCallback;
    }
}
