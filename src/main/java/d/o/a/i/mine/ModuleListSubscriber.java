/*
 * Carries the module list requested by PrideRelPresenter.withdraw to the account view. The emitted
 * list goes to showModules unchanged, an API error's message goes to showToast, and completion
 * goes to complete().
 */
package d.o.a.i.mine;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.account.AccountContract;
import app.core.storage.exception.ApiException;
import com.dradeza.zenbeza.bean.homepager.ModuleData;

import java.util.List;

public class ModuleListSubscriber extends BasePresenter<List<ModuleData>> {
    private final PrideRelPresenter presenter;

    public ModuleListSubscriber(PrideRelPresenter presenter, BaseView mView) {
        super(mView);
        this.presenter = presenter;
    }

    @Override
    public void handleApiError(ApiException e) {
        ((AccountContract.View) presenter.view()).showToast(e.getMsg());
    }

    @Override
    public void onNext(List<ModuleData> getAssetListBoBeans) {
        ((AccountContract.View) presenter.view()).showModules(getAssetListBoBeans);
    }

    @Override
    public void onComplete() {
        ((AccountContract.View) presenter.view()).complete();
    }
}
