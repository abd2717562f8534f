/*
 * Observer for BillListPresenter.loadBills that passes each page of BillData, an error's message
 * and completion to a BillContract.View. The list is handed over as received, so an empty page
 * reaches showBills like any other page, and the view decides what an empty page means.
 */
package app.wallet;

import com.dradeza.zenbeza.bean.mywallet.BillData;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.mvp.wallet.BillContract;

import java.util.List;

/**
 * Forwards bill pages to BillContract.View. Each callback casts the view, which throws
 * ClassCastException if the view lacks that interface.
 */
public class BillListObserver extends BasePresenter<List<BillData>> {

    public final BillListPresenter presenter;

    public BillListObserver(BillListPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<BillData> data) {
        ((BillContract.View) BillListPresenter.getViewForResult(presenter)).showBills(data);
    }

    @Override
    public void handleApiError(ApiException e) {
        ((BillContract.View) BillListPresenter.getViewForError(presenter)).showToast(e.getMsg());
    }

    @Override
    public void onComplete() {
        ((BillContract.View) BillListPresenter.getViewForComplete(presenter)).complete();
    }
}
