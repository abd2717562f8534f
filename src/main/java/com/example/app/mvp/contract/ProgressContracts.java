/*
 * Pairs a progress view with a presenter typed to that view; neither adds methods.
 */
package com.example.app.mvp.contract;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

public interface ProgressContracts {
    interface ProgressView extends BaseView{}
    interface ProgressPresenter extends BasePresenter<ProgressView>{}
}
