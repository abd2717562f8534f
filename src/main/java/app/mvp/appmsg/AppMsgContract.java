/*
 * MVP contract for an app message list: the view shows a list of AppMsg items, and the presenter
 * requests one with three int arguments.
 */
package app.mvp.appmsg;

import com.dradeza.zenbeza.bean.appmsg.AppMsg;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.List;

public interface AppMsgContract {
    interface View extends BaseView {

        void showList(List<AppMsg> list2);
    }


    interface Presenter extends BasePresenter<AppMsgContract.View> {

        void requestList(int mine_appMsg, int loading, int loading2);
    }
}
