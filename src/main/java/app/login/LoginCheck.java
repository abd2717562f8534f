/*
 * A BaseView with no screen behind it. Error, warning and info messages all go to the one
 * showToast, which uses the application instance, and getEventTypes returns an empty array. The
 * other lifecycle and loading calls do nothing.
 */
package app.login;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.example.app.mvp.view.BaseView;

import app.util.AppUtils;

/**
 * The view handed to observers that run without a screen: messages become application toasts, the
 * rest has nothing to show.
 */
public class LoginCheck implements BaseView {
    @Override
    public Class[] getEventTypes() {
        // An empty array, so this view declares no event types for onEvent.
        return new Class[0];
    }

    @Override
    public void onEvent(Object event) {}

    @Override
    public void onError() {}

    @Override
    public void onEmpty() {}

    @Override
    public void reload() {}

    @Override
    public void setRefreshing(boolean isShow) {}

    @Override
    public void complete() {}

    @Override
    public void showLoading() {}

    @Override
    public void dismissLoading() {}

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showWarning(String msg) {
        showToast(msg);
    }

    @Override
    public void showInfo(String msg) {
        showToast(msg);
    }

    @Override
    public void showToast(String msg) {
        // The application instance stands in for an activity, so the toast can be shown with no
        // screen attached.
        AppUtils.showToast(ZenbeZaApp.getInstance(), msg);
    }

    @Override
    public boolean isAttached() {
        // Reports false even though toasts still work, because no screen ever backs this view.
        return false;
    }
}
