/*
 * MVP contract pairing a view that shows a KindData list with a presenter that requests kinds by
 * page index and page size.
 */
package app.mvp.kind;

import com.dradeza.zenbeza.bean.homepager.KindData;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.List;

public interface KindContract {
    interface View extends BaseView{
        void showKinds(List<KindData> kinds);
    }


    interface Presenter extends BasePresenter<KindContract.View> {


        void requestKinds(int index, int pageSize);
    }
}
