/*
 * MVP contract pairing a presenter whose requestHotSearch takes no arguments with a view that
 * shows a HotSearchData list.
 */
package app.mvp.search;

import com.dradeza.zenbeza.bean.search.HotSearchData;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.List;

public interface HotSearchContract {
    interface View extends BaseView{

        void showHotSearch(List<HotSearchData> hotSearchData);
    }


    interface Presenter extends BasePresenter<View> {

        void requestHotSearch();
    }
}
