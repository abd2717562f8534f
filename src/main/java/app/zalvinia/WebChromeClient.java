/*
 * Copies each page title the WebView reports into the title view of the given BaseWebActivity,
 * after the base class has handled it.
 */
package app.zalvinia;

import android.webkit.WebView;

import com.dradeza.zenbeza.base.webview.BaseWebActivity;


public class WebChromeClient extends com.just.agentweb.WebChromeClient {
    public final BaseWebActivity webActivity;
    public WebChromeClient(BaseWebActivity webActivity){
        super();
        this.webActivity = webActivity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Without a title view, the title is not shown.
        if (BaseWebActivity.getTitleTextView(webActivity)!=null) {
            BaseWebActivity.getTitleTextView(webActivity).setText(title);
        }
    }
}
