/*
 * Pairs a page view with a presenter typed to it, adding no methods of their own.
 */
package com.example.app.mvp.contract;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;

public interface Contracts {
    interface PageView extends BaseView{}
    interface Presenter extends BasePresenter<PageView>{}
}
