/*
 * Observer for KeFuPresenter.requestKeFu. It forwards the single result to showKeFu and calls
 * complete on the presenter's current view when the stream ends.
 */
package app.presenter.kefu;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.core.storage.exception.ApiException;
import app.mvp.kefu.KeFuContract;
import com.dradeza.zenbeza.bean.kefu.KeFuData;

/**
 * Delivers one KeFuData to KeFuContract.View. API errors become a toast with the server message.
 */
public class KeFuObserver extends BasePresenter<KeFuData> {

    /**
     * Source of mView at callback time, cast to KeFuContract.View for each view call.
     */
    private final KeFuPresenter presenter;

    public KeFuObserver(KeFuPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void handleApiError(ApiException error) {
        ((KeFuContract.View) presenter.mView).showToast(error.getMsg());
    }

    /**
     * The KeFuData object goes to the view as received, with no null or content check.
     */
    @Override
    public void onSuccess(KeFuData moduleData) {
        ((KeFuContract.View) presenter.mView).showKeFu(moduleData);
    }

    @Override
    public void onComplete() {
        ((KeFuContract.View) presenter.mView).complete();
    }
}
