/*
 * Presenter contract: attach and detach a view, collect Rx disposables, and pass a token through
 * showMessage and getToken.
 */
package com.example.app.mvp.presenter;

import com.example.app.mvp.view.BaseView;
import io.reactivex.disposables.Disposable;

public interface BasePresenter<T extends BaseView> {
    void showMessage(String token);
    String getToken();
    void attachView(T view);
    void addDisposable(Disposable d);
    void detachView();
}
