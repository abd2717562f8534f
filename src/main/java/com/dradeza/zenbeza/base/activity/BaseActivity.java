/*
 * Generic activity base that adds Dagger injection, presenter lifecycle, a single loading dialog
 * and Umeng share hooks on top of AbstractActivity. The presenter of type T and a fragment
 * injector are injected before the base onCreate runs; the presenter is attached in initPresenter
 * and detached in onDestroy. Most BaseView callbacks are empty defaults for subclasses to
 * override, while the dialog ones share mDialog so each replaces the previous dialog. Activity
 * results and destruction are passed on to UMShareAPI.
 */
package com.dradeza.zenbeza.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.R;
import com.umeng.socialize.UMShareAPI;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.util.AppUtils;
import app.util.DialogUtil;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * 父类activity
 */
public abstract class BaseActivity<T extends BasePresenter> extends AbstractActivity
        implements HasSupportFragmentInjector, BaseView {
    public static final String KEY_TITLE = "key_title";
    @Inject
    public T mPresenter;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * The only dialog this activity tracks; dismissed before each replacement and in onDestroy.
     */
    public Dialog mDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come before super.onCreate, because AbstractActivity.onCreate calls
        // initPresenter, which needs mPresenter set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onDestroy() {
        // Detaching first stops the presenter from calling back into a destroyed view; nulling
        // drops the reference.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        DialogUtil.dismissDialog(mDialog);
        super.onDestroy();
        // Released after super.onDestroy, that is after the activity is popped from ActivityStack
        // and its views unbound.
        UMShareAPI.get(this).release();
    }

    /**
     * Stores title under KEY_TITLE, which the toolbar setup in AbstractBaseActivity reads back.
     */
    public static void launch(Context context, String title, Class clazz) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {

        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void showLoading() {
        // Each call dismisses and replaces mDialog, so only one dialog is open at a time.
        DialogUtil.dismissDialog(mDialog);
        mDialog = DialogUtil.createLoadingDialog(this, "");
    }

    @Override
    public void onError() {

    }

    @Override
    public void showWarning(String msg) {

    }

    /**
     * Same replace-then-create step as showLoading(), with msg as the text.
     */
    public void showLoading(String msg) {
        DialogUtil.dismissDialog(mDialog);
        mDialog = DialogUtil.createLoadingDialog(this, msg);
    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void showSuccess(String tip) {

    }

    @Override
    public void dismissLoading() {
        DialogUtil.dismissDialog(mDialog);
    }

    /**
     * Replaces any open dialog with a loading dialog showing msg, or the R.string.loading text
     * when msg is null or empty.
     */
    @Override
    public void showError(String msg) {
        DialogUtil.dismissDialog(mDialog);
        mDialog = DialogUtil.createLoadingDialog(this, TextUtils.isEmpty(msg) ? getString(R.string.loading) : msg);
    }

    @Override
    public void showInfo(String info) {

    }

    @Override
    public void showToast(String tip) {
        AppUtils.showActivityToast(this, tip);
    }

    @Override
    public void onEmpty() {

    }

    /**
     * Maps the flag to the app-wide night mode, true to night and false to day, then recreates
     * this activity so the new mode takes effect; setDefaultNightMode applies to all activities.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        recreate();
    }

    @Override
    public void complete() {

    }

    @Override
    public void reload() {

    }

    @Override
    public Class[] getEventTypes() {
        return null;
    }

    @Override
    public boolean isAttached() {
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is also forwarded to UMShareAPI after normal dispatch, so share and
        // authorization flows started here receive their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
