/*
 * Presenter for the progress contract that takes all its behavior from BaseDataPresenter; Dagger
 * builds it through the injectable constructor.
 */
package com.example.app.mvp.presenter;

import app.core.DataRepository;
import com.example.app.mvp.contract.ProgressContracts;
import javax.inject.Inject;

public class ContentPresenter extends BaseDataPresenter<ProgressContracts.ProgressView> implements ProgressContracts.ProgressPresenter {
    @Inject
    public ContentPresenter(DataRepository api) {
        super(api);
    }
}
