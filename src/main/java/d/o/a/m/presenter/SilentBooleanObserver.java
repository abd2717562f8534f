/*
 * Boolean observer whose success, completion and API-error handlers are all empty. recordBrowse
 * subscribes it with a null view, so none of these handlers may touch the view.
 */
package d.o.a.m.presenter;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;

public class SilentBooleanObserver extends BasePresenter<Boolean> {
    public final BuyPresenter presenter;

    public SilentBooleanObserver(BuyPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void handleApiError(ApiException e) {

    }

    @Override
    public void onSuccess(Boolean b) {

    }

    @Override
    public void onComplete() {

    }
}
