/*
 * MVP contract pairing a presenter that loads bills for one page number with a view that shows a
 * BillData list.
 */
package app.mvp.wallet;

import com.dradeza.zenbeza.bean.mywallet.BillData;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

import java.util.List;

public interface BillContract {

    interface View extends BaseView {

        void showBills(List<BillData> billData);
    }


    interface Presenter extends BasePresenter<View> {

        void loadBills(int page);
    }
}
