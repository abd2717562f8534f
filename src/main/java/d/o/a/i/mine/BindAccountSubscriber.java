/*
 * Delivers the BindAccountInfo fetched by PrideRelPresenter.queryBalance to the account view
 * through showBindInfo. API errors are only logged here with their message, and onComplete is not
 * overridden.
 */
package d.o.a.i.mine;

import android.util.Log;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.account.AccountContract;
import app.core.storage.exception.ApiException;
import com.dradeza.zenbeza.bean.mywallet.BindAccountInfo;

public class BindAccountSubscriber extends BasePresenter<BindAccountInfo>{
    private final PrideRelPresenter presenter;

    public BindAccountSubscriber(PrideRelPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void handleApiError(ApiException e) {
        Log.d("PrideRelPresenter", "获取绑定信息错误->" + e.getMsg());
    }

    @Override
    public void onNext(BindAccountInfo t) {
        ((AccountContract.View) presenter.view()).showBindInfo(t);
    }
}
