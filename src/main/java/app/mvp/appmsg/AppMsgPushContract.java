/*
 * Separate view and presenter pair with the same members as AppMsgContract: a view showing an
 * AppMsg list and a presenter requesting it with three ints.
 */
package app.mvp.appmsg;

import com.dradeza.zenbeza.bean.appmsg.AppMsg;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.List;

public interface AppMsgPushContract {
    interface View extends BaseView {

        void showList(List<AppMsg> list2);
    }


    interface Presenter extends BasePresenter<AppMsgPushContract.View> {

        void requestList(int mine_appMsg, int loading, int loading2);
    }
}
