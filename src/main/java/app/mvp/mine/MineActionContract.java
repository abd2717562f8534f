/*
 * MVP contract where the presenter's loadData is paired with view hooks to show or hide a dialog
 * and to offer a retry.
 */
package app.mvp.mine;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

public interface MineActionContract {
    interface View extends BaseView{
        void showDialog();
        void hideDialog();
        void showRetry();
    }


    interface Presenter extends BasePresenter<View> {

        void loadData();
    }
}
