/*
 * MVP contract for a profile menu: the presenter loads the user or the balance, or logs out, and
 * the view shows LastViewData and toggles a loading state.
 */
package app.mvp.mine;

import com.dradeza.zenbeza.bean.view.LastViewData;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

public interface MineMenuContract {

    interface View extends BaseView {

        void showLastView(LastViewData data);

        void setLoading(boolean loading);

    }

    interface Presenter extends BasePresenter<View> {
        void loadUser();

        void logout();

        void loadBalance();
    }

}
