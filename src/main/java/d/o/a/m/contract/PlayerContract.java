/*
 * A view and presenter pair for the player, adding no methods to their bases.
 */
package d.o.a.m.contract;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

public interface PlayerContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
