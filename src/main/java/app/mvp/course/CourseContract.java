/*
 * MVP contract pairing a view that shows a Course list with a presenter that requests courses
 * using a map of named parameters.
 */
package app.mvp.course;

import com.dradeza.zenbeza.bean.homepager.Course;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.List;
import java.util.Map;

public interface CourseContract {
    interface View extends BaseView{
        @Override
        void complete();

        void showCourses(List<Course> course);
    }


    interface Presenter extends BasePresenter<View> {

        void requestCourses(Map<String, Object> params);
    }
}
