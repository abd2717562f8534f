/*
 * Base presenter holding a data repository, the current view and a lazily created set of Rx
 * subscriptions. attachView stores the view and, if the view reports being attached, subscribes to
 * the RxBus for each event type it lists, forwarding every event to onEvent. detachView drops the
 * view and clears every collected subscription, including those added by subclasses.
 */
package com.example.app.mvp.presenter;

import app.core.DataRepository;
import app.cache.calc.RxBus;
import com.example.app.mvp.view.BaseView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BaseDataPresenter<T extends BaseView> implements BasePresenter<T> {
    public DataRepository api;
    public T mView;
    public CompositeDisposable disposables;

    public BaseDataPresenter(DataRepository api) {
        this.api=api;
    }

    private void subscribeEvents(Class[] eventTypes) {
        for (final Class type : eventTypes) {
            addDisposable2(RxBus.getDefault().toObservable(type).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object data) {
                    mView.onEvent(data);
                }
            }));
        }
    }
    @Override
    public void showMessage(String token){
        api.setAccount(token);
    }

    @Override
    public String getToken(){
        return api.getAccount();
    }

    @Override
    public void attachView(T view) {
        this.mView =view;
        // Each call subscribes again, so attaching twice without detachView delivers every bus
        // event twice.
        if (mView.isAttached())
            subscribeEvents(mView.getEventTypes());
    }

    @Override
    public void addDisposable(Disposable d) {
        addDisposable2(d);
    }

    public void addDisposable2(Disposable d) {
        if (disposables ==null)
            disposables =new CompositeDisposable();
        disposables.add(d);
    }

    @Override
    public void detachView() {
        mView =null;
        // clear disposes the current subscriptions but keeps the container usable, so a later
        // attachView can add new ones.
        if (disposables != null)
            disposables.clear();
    }
}
