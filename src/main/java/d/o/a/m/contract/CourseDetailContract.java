/*
 * Pairs a view that receives either a chapter list or a load error with a presenter that adds
 * nothing to the base presenter contract.
 */
package d.o.a.m.contract;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;
import d.o.a.m.model.CourseChapter;

import java.util.List;

public interface CourseDetailContract {
    interface View extends BaseView {
        void showChapters(List<CourseChapter> chapters);
        void showLoadError();
    }

    interface Presenter extends BasePresenter<View> {
    }
}
