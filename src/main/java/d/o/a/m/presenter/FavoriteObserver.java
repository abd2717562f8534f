/*
 * Passes checkFavorite's Boolean to the view's setFavorite and ignores API errors and completion,
 * so a failed check leaves the shown favorite state unchanged.
 */
package d.o.a.m.presenter;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;

public class FavoriteObserver extends BasePresenter<Boolean> {
    public final BuyPresenter presenter;

    public FavoriteObserver(BuyPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Boolean b) {
        BuyPresenter.viewForFavoriteNext(presenter).setFavorite(b);
    }

    @Override
    public void handleApiError(ApiException e) {

    }

    @Override
    public void onComplete() {

    }
}
