/*
 * Loads modules for a home sub-page. requestModules passes the category id and paging values to
 * the repository's getModules and applies the RxSchedulers transformers. It then subscribes a
 * ModuleDataObserver, which writes results to the ModuleContract.View, and registers the
 * subscription with addDisposable2.
 */
package app.presenter.home;

import com.example.app.mvp.presenter.BaseDataPresenter;
import app.core.DataRepository;
import app.mvp.category.ModuleContract;
import app.util.RxSchedulers;

import javax.inject.Inject;

/**
 * 首页
 */
public class HomeSubPagerPresenter extends BaseDataPresenter<ModuleContract.View>
        implements ModuleContract.Presenter {

    public static final String TAG = "HomeSubPagerPresenter";
    /**
     * Same repository as the one given to the base class, kept here for requestModules.
     */
    public DataRepository apiService;

    @Inject
    public HomeSubPagerPresenter(DataRepository apiService) {
        super(apiService);
        this.apiService = apiService;
    }


    @Override
    public void requestModules(int categoryId, int pageIndex, int pageSize) {
        // categoryId, pageIndex and pageSize go through as given, with no checks in this class.
        addDisposable2(apiService.getModules(categoryId, pageIndex, pageSize)
                .compose(RxSchedulers.ioScheduler())
                .compose(RxSchedulers.mainScheduler())
                .subscribeWith(new ModuleDataObserver(this, mView))
        );
    }
}
