/*
 * Handles the loadSimpleDetail result. A success shows the simple detail, an API error calls
 * showBuyError with the flag false, and completion calls complete, all on the same mView.
 */
package d.o.a.m.presenter;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import d.o.a.m.model.CourseSimpleDetail;

public class SimpleDetailObserver extends BasePresenter<CourseSimpleDetail> {
    public final BuyPresenter presenter;

    public SimpleDetailObserver(BuyPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        BuyPresenter.viewForSimpleComplete(presenter).complete();
    }

    @Override
    public void handleApiError(ApiException e) {
        BuyPresenter.viewForSimpleError(presenter).showBuyError(false);
    }

    @Override
    public void onSuccess(CourseSimpleDetail detail) {
        BuyPresenter.viewForSimpleNext(presenter).showSimpleDetail(detail);
    }

}
