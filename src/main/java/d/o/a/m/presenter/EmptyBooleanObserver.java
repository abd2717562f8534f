/*
 * Boolean observer that ignores success, completion and API errors. changeFavorite and
 * recordProgress use it because the view needs neither result.
 */
package d.o.a.m.presenter;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;

public class EmptyBooleanObserver extends BasePresenter<Boolean> {
    public final BuyPresenter presenter;

    public EmptyBooleanObserver(BuyPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Boolean b) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void handleApiError(ApiException e) {

    }
}
