package app.mvp.category;

import com.dradeza.zenbeza.bean.homepager.CourseCategory;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.List;

public interface CategoryContract {
    interface View extends BaseView{

        void showCategories(List<CourseCategory> categories);


        /**
         * logout is declared on both View and Presenter, so each side implements its own.
         */
        void logout();
    }


    interface Presenter extends BasePresenter<View> {

        void requestCategories();

        void logout();
    }
}
