/*
 * A presenter callback for one question request, whose success and error methods are invoked by
 * BasePresenter. Success writes the returned content into the hosting activity's web view, and an
 * API error goes to the view given at construction.
 */
package app.edu.core.ui.webview;

import com.dradeza.zenbeza.bean.faq.FaqData;
import com.dradeza.zenbeza.ui.webview.WebContentActivity;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;

/**
 * Shows the fetched question's HTML in the activity's web view; an error shows the server message.
 */
public class ResultObserver extends BasePresenter<FaqData> {
    public final WebContentActivity activity;

    public ResultObserver(WebContentActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(FaqData data) {
        // The content is loaded as an HTML string with no base URL, and the web view is reached
        // through activity.agentWeb on each call.
        activity.agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void handleApiError(ApiException e) {
        // mView is the base view passed to the constructor.
        mView.showToast(e.getMsg());
    }
}
