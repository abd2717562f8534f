/*
 * MVP contract whose presenter's markRead takes three int arguments and whose view shows an AppMsg
 * list; its types are distinct from the other message contracts.
 */
package app.mvp.appmsg;

import com.dradeza.zenbeza.bean.appmsg.AppMsg;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.List;

public interface AppMsgReadContract {
    interface View extends BaseView {

        void showList(List<AppMsg> list2);
    }


    interface Presenter extends BasePresenter<AppMsgReadContract.View> {

        void markRead(int mine_appMsg, int loading, int loading2);
    }
}
