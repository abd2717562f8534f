/*
 * Base activity that fixes one creation sequence for every subclass: inflate the layout from
 * getLayoutId, bind views with ButterKnife, register on ActivityStack, then call initPresenter,
 * initStatusBar, initToolbar and initData in that order. onDestroy undoes the registration and
 * releases the view bindings.
 */
package com.dradeza.zenbeza.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.cache.calc.ActivityStack;
import app.util.StatusBarUtils;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class AbstractActivity extends SupportActivity {
    public AbstractActivity mActivity;
    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();

        setContentView(layoutId);

        // Binding must follow setContentView so the annotated views exist; the hooks called below
        // can then use the bound fields.
        unbinder = ButterKnife.bind(this);
        this.mActivity = this;
        ActivityStack.getInstance().push(this);

        initPresenter();
        initStatusBar();
        initToolbar();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Popped here to stay in step with the push in onCreate.
        ActivityStack.getInstance().pop(this);
        // Unbinder.EMPTY stands for a class with no bindings and is skipped; nulling afterwards
        // keeps a repeat call from unbinding twice, which would throw.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Makes the status bar translucent and turns dark mode on; subclasses may override for another
     * style.
     */
    public void initStatusBar() {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setDarkMode(this, true);
    }

    public abstract void initPresenter();

    public abstract int getLayoutId();

    public abstract void initToolbar();

    public abstract void initData();

}
