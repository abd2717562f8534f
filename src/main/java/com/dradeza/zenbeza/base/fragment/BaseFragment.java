/*
 * MVP base for fragments built on AbstractFragment. Dagger injects the presenter before
 * super.onAttach, onViewCreated attaches this view, and onDestroyView detaches it and dismisses
 * the loading dialog. The presenter reference is kept until onDetach, so a recreated view attaches
 * the same presenter again. Static factories create fragments by reflection.
 */
package com.dradeza.zenbeza.base.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.R;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.util.AppUtils;
import app.util.DialogUtil;

import javax.inject.Inject;

public abstract class BaseFragment<T extends BasePresenter> extends AbstractFragment
        implements BaseView {

    @Inject
    public T mPresenter;

    public boolean firstLoad = true;

    public Dialog mDialog;

    public static Fragment getInstance(Class<? extends Fragment> fragmentClass) {
        // Passes null args, so no arguments bundle is set on the new fragment.
        return newFragment(fragmentClass, null);
    }

    /**
     * 初始化fragment对象
     *
     * @return fragment
     */
    public static Fragment newFragment(final Class<? extends Fragment> fragmentClass,
                                       final Bundle args) {
        Fragment fragment = null;
        try {
            // newInstance needs an accessible no-argument constructor. On any failure the stack
            // trace is printed and null is returned, so callers must check for null.
            fragment = fragmentClass.newInstance();
            if (args != null) {
                fragment.setArguments(args);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }




    @Override
    public void showWarning(String message) {
        if (getActivity() == null) {
            return;
        }
    }

    @Override
    public void showInfo(String message) {
        if (!isAdded()) {
            return;
        }
    }


    @Override
    public void dismissLoading() {
        DialogUtil.dismiss(mDialog);
    }


    @Override
    public void onAttach(Activity activity) {
        // Injecting before super.onAttach sets mPresenter ahead of every later callback, including
        // onViewCreated, which attaches it.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            // The presenter is detached but kept, so onViewCreated can attach it again if the view
            // is rebuilt; only onDetach drops it.
            mPresenter.detachView();
        }
        DialogUtil.dismiss(mDialog);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(mPresenter != null) {
            mPresenter = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void showLoading() {
        DialogUtil.dismiss(mDialog);
        // Any open loading dialog is dismissed first so that mDialog always refers to the single
        // one shown.
        mDialog = DialogUtil.showLoadingDialog(getActivity(), "");
    }

    public void showLoading(String message) {
        DialogUtil.dismiss(mDialog);
        mDialog = DialogUtil.showLoadingDialog(getActivity(), message);
    }

    public void showLoadingMessage(String message) {
        // An alias kept for callers; it behaves exactly like showLoading(message).
        showLoading(message);
    }

    @Override
    public void setRefreshing(boolean isShow) {
    }

    @Override
    public void showToast(String message) {
        AppUtils.showActivityToast(_mActivity,message);
    }

    @Override
    public void showError(String message) {
        // As in BaseDialogFragment, this shows a loading dialog with the message, using the
        // loading string when the message is empty, in place of any dialog already open.
        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.loading);
        }

        DialogUtil.dismiss(mDialog);
        mDialog = DialogUtil.showLoadingDialog(getActivity(), message);
    }

    @Override
    public void onError() {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public Class[] getEventTypes() {
        return null;
    }

    @Override
    public boolean isAttached() {
        // isAttached just mirrors useEventBus, so subclasses override useEventBus rather than this
        // method.
        return useEventBus();
    }

    /**
     * A fragment that returns true gets the bus events of getEventTypes.
     */
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void complete() {
    }

    @Override
    public void reload() {
    }

    @Override
    public void onEvent(Object event) {
    }

    @Override
    public void onLoadStateChanged(boolean state) {
    }
}
