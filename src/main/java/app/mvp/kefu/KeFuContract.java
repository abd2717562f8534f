/*
 * MVP contract pairing a view that shows one KeFuData object with a presenter whose requestKeFu
 * takes no arguments.
 */
package app.mvp.kefu;

import com.dradeza.zenbeza.bean.kefu.KeFuData;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

public interface KeFuContract {
    interface View extends BaseView{

        void showKeFu(KeFuData data);
    }


    interface Presenter extends BasePresenter<KeFuContract.View> {

        void requestKeFu();
    }
}
