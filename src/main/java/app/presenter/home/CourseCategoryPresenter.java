/*
 * Presenter for the category screen. requestCategories asks the repository for course categories
 * and applies the RxSchedulers io and main transformers. It then subscribes a
 * CourseCategoryObserver and registers that subscription with addDisposable2 so the base class
 * tracks it. logout makes no request and only forwards to the view.
 */
package app.presenter.home;

import com.example.app.mvp.presenter.BaseDataPresenter;
import app.core.DataRepository;
import app.mvp.category.CategoryContract;
import app.util.RxSchedulers;

import javax.inject.Inject;

/**
 * Loads course categories and sends them to CategoryContract.View through CourseCategoryObserver.
 */
public class CourseCategoryPresenter extends BaseDataPresenter<CategoryContract.View> implements CategoryContract.Presenter {

    /**
     * Same repository that is passed to the base class, kept under its own name for
     * requestCategories.
     */
    public DataRepository apiService;

    @Inject
    public CourseCategoryPresenter(DataRepository apiService) {
        super(apiService);
        this.apiService = apiService;
    }


    @Override
    public void requestCategories() {
        // mView is read here and handed to the observer's base class, while the observer's
        // callbacks read presenter.mView again when they run.
        addDisposable2(apiService.getCourseCategories()
                .compose(RxSchedulers.ioScheduler())
                .compose(RxSchedulers.mainScheduler())
                .subscribeWith(new CourseCategoryObserver(this, mView)));
    }

    @Override
    public void logout() {
        // No network call; the view handles logout by itself.
        mView.logout();
    }
}
