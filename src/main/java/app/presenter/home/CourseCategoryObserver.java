/*
 * Subscriber for the category request started by CourseCategoryPresenter.requestCategories. A
 * non-empty list goes to the view's showCategories, and onComplete calls complete on that view.
 * Errors go to the base class handling.
 */
package app.presenter.home;

import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.category.CategoryContract;
import com.dradeza.zenbeza.bean.homepager.CourseCategory;

import java.util.List;

/**
 * Receives the category list from requestCategories and forwards it to the presenter's view as
 * CategoryContract.View.
 */
public class CourseCategoryObserver extends BasePresenter<List<CourseCategory>> {
    /**
     * Used to read mView when each callback fires, so the update reaches whichever view the
     * presenter holds at that moment, not the one given to the base class.
     */
    private final CourseCategoryPresenter presenter;

    public CourseCategoryObserver(CourseCategoryPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<CourseCategory> categories) {
        // An empty list never reaches showCategories, so the view keeps what it already shows.
        if (categories.size() > 0) {
            ((CategoryContract.View) presenter.mView).showCategories(categories);
        }
    }

    @Override
    public void onComplete() {
        ((CategoryContract.View) presenter.mView).complete();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
