/*
 * Pairs a view that shows simple and full course details, a buy error with a flag, and a favorite
 * state with a presenter that adds nothing to the base presenter contract.
 */
package d.o.a.m.contract;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;
import d.o.a.m.model.CourseFullDetail;
import d.o.a.m.model.CourseSimpleDetail;

public interface BuyContract {
    interface View extends BaseView {
        void showSimpleDetail(CourseSimpleDetail detail);
        void showBuyError(boolean isShowError);
        void showFullDetail(CourseFullDetail detail, boolean isShowSuccess);
        void setFavorite(boolean favorite);
        @Override
        void complete();
    }

    interface Presenter extends BasePresenter<View> {
    }
}
