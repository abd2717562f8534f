/*
 * Presenter for the page contract, adding nothing to BaseDataPresenter; Dagger calls the
 * injectable constructor.
 */
package com.example.app.mvp.presenter;

import app.core.DataRepository;
import com.example.app.mvp.contract.Contracts;
import javax.inject.Inject;

public class DataPresenter extends BaseDataPresenter<Contracts.PageView> implements Contracts.Presenter {
    @Inject
    public DataPresenter(DataRepository api) {
        super(api);
    }
}
