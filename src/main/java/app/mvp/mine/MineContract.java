package app.mvp.mine;

import android.app.Activity;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.Map;

public interface MineContract {
    interface View extends BaseView{
        void showUnread();

        void showInfo(Map<String, String> info);

        /**
         * Redeclared from BaseView. One method in the implementation satisfies both.
         */
        @Override
        void complete();
    }


    /**
     * The presenter is bound to this contract's View through BasePresenter's type argument.
     */
    interface Presenter extends BasePresenter<View> {

        void toLogin(Activity activity);

    }
}
