/*
 * View contract used by the presenters: getEventTypes and isAttached steer BaseDataPresenter's bus
 * subscriptions, and onEvent receives the events.
 */
package com.example.app.mvp.view;

public interface BaseView {
    Class[] getEventTypes();

    void onEvent(Object event);

    void onError();

    void onEmpty();

    void reload();

    void setRefreshing(boolean isShow);

    void complete();

    void showLoading();

    void dismissLoading();

    void showError(String msg);

    void showWarning(String msg);

    void showInfo(String msg);

    void showToast(String msg);

    boolean isAttached();

    /**
     * Default no-op bodies let implementations skip these callbacks.
     */
    default void closeLoading() {}

    default void showSuccess(String tip) {}

    default void onLoadStateChanged(boolean state) {}
}
