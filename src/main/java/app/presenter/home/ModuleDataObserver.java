/*
 * Observer for HomeSubPagerPresenter.requestModules. Results go to showModules, API errors go to
 * showToast with the server message, and completion goes to complete. Each call goes through the
 * presenter's current view, cast to ModuleContract.View.
 */
package app.presenter.home;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.core.storage.exception.ApiException;
import app.mvp.category.ModuleContract;
import com.dradeza.zenbeza.bean.homepager.ModuleData;

import java.util.List;

/**
 * Passes the module list from requestModules to ModuleContract.View unfiltered, so an empty list
 * still reaches showModules.
 */
public class ModuleDataObserver extends BasePresenter<List<ModuleData>> {

    /**
     * Read at callback time for mView, so the cast assumes the presenter's view implements
     * ModuleContract.View.
     */
    private final HomeSubPagerPresenter presenter;

    public ModuleDataObserver(HomeSubPagerPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    /**
     * Only API errors are handled here; other failures keep the base class behavior.
     */
    @Override
    public void handleApiError(ApiException error) {
        ((ModuleContract.View) presenter.mView).showToast(error.getMsg());
    }

    @Override
    public void onSuccess(List<ModuleData> moduleData) {
        ((ModuleContract.View) presenter.mView).showModules(moduleData);
    }

    @Override
    public void onComplete() {
        ((ModuleContract.View) presenter.mView).complete();
    }
}
