/*
 * Base dialog fragment that inflates the layout from getLayout, binds its views with ButterKnife
 * and then runs initData before returning the view. The binding is released when the view is
 * destroyed. show removes this instance before showing it again and swallows any exception from
 * either step.
 */
package com.dradeza.zenbeza.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class AbstractDialogFragment extends DialogFragment {

    public View rootView;

    public Unbinder unbinder;

    abstract public int getLayout();

    abstract public void initData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initData is called only after binding, so subclasses can use their bound views inside
        // it.
        rootView = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.EMPTY has nothing to release, and nulling the field stops a second
        // onDestroyView from unbinding twice.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            //在每个add事务前增加一个remove事务
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
