/*
 * Handles the result of BuyPresenter.loadFullDetail. A success passes the full detail to the view,
 * an API error shows the buy error, and completion calls complete. needDialog is the caller's
 * isShowError flag, forwarded unchanged to both showFullDetail and showBuyError.
 */
package d.o.a.m.presenter;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import d.o.a.m.model.CourseFullDetail;

public class BuyObserver extends BasePresenter<CourseFullDetail> {
    public final BuyPresenter presenter;
    public final boolean needDialog;

    public BuyObserver(BuyPresenter presenter, BaseView mView, boolean needDialog) {
        super(mView);
        this.presenter = presenter;
        this.needDialog = needDialog;
    }

    @Override
    public void onComplete() {
        BuyPresenter.viewForBuyComplete(presenter).complete();
    }

    @Override
    public void handleApiError(ApiException e) {
        BuyPresenter.viewForBuyError(presenter).showBuyError(needDialog);
    }

    @Override
    public void onSuccess(CourseFullDetail detail) {
        BuyPresenter.viewForBuyNext(presenter).showFullDetail(detail, needDialog);
    }

}
