/*
 * Observes the saveData request from PrideRelPresenter's private test method. An emitted value is
 * ignored, and an API error is shown to the account view as a toast with its message.
 */
package d.o.a.i.mine;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.account.AccountContract;
import app.core.storage.exception.ApiException;

public class CourseSubscriber extends BasePresenter<Object>{
    private final PrideRelPresenter presenter;

    public CourseSubscriber(PrideRelPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void handleApiError(ApiException e) {
        ((AccountContract.View) presenter.view()).showToast(e.getMsg());
    }

    @Override
    public void onNext(Object o) {
    }
}
