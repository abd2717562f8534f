/*
 * Drives loading feedback and URL routing for a BaseWebActivity's WebView. Page start shows a
 * loading dialog unless pull-to-refresh is already running, and page finish ends the refresh and
 * dismisses that dialog. Both URL-loading callbacks let UrlInterceptRuleUtils claim a URL before
 * default handling.
 */
package app.zalvinia;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.dradeza.zenbeza.base.webview.BaseWebActivity;

import app.util.DialogUtil;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.just.agentweb.WebViewClient;

public class WebClient extends WebViewClient {
    public final BaseWebActivity webActivity;
    public WebClient(BaseWebActivity webActivity){
        super();
        this.webActivity =webActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        BaseWebActivity.getWebCallback(webActivity).getLayout().finishRefresh();
        // Runs for every finished page; the dismiss is attempted whether or not onPageStarted
        // created a dialog.
        DialogUtil.dismiss(BaseWebActivity.getDialog(webActivity));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i("Info", "BaseWebActivity onPageStarted");
        // During a pull-to-refresh the refresh header already shows progress, so no second loading
        // dialog is created.
        if (BaseWebActivity.getWebCallback(webActivity).getLayout().getState() != RefreshState.Refreshing){
            BaseWebActivity.setDialog(webActivity, DialogUtil.createLoadingDialog(webActivity, "加载中..."));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView the URL was handled, so it does not load it.
        if (UrlInterceptRuleUtils.interceptUrl(webActivity, Uri.parse(url)))
            return true;
        return super.shouldOverrideUrlLoading(view, url) ;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            if (UrlInterceptRuleUtils.interceptUrl(webActivity, request.getUrl())){
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view, request) ;
    }
}
