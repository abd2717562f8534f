/*
 * Presenter that loads bills one page at a time. loadBills wraps the page number in a request map
 * and subscribes a BillListObserver, which shows the list in a BillContract.View. The three static
 * accessors give the observer the mView that is current when each callback runs.
 */
package app.wallet;

import app.core.DataRepository;
import com.example.app.mvp.presenter.BaseDataPresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.wallet.BillContract;
import app.util.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BillListPresenter extends BaseDataPresenter<BillContract.View> implements BillContract.Presenter{

    @Inject
    public BillListPresenter(DataRepository dataRepository) {
        super(dataRepository);
    }

    public static BaseView getViewForResult(BillListPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForError(BillListPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForComplete(BillListPresenter presenter) {
        return presenter.mView;
    }

    @Override
    public void loadBills(int page) {
        // A new map is built on every call, so parameters from an earlier page never carry over.
        Map<String, Object> params = new HashMap<>();
        // The int is boxed to Integer, so loadBills(3) sends {pageNo=3}. Zero or negative values
        // are passed as they are.
        params.put("pageNo", page);
        addDisposable2(api.getBills(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BillListObserver(this, mView)));
    }
}
