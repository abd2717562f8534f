/*
 * Hosts one child page at a time in fl_container, starting with MineQRFragment. showFragment
 * replaces the current child, and an EnabledState event with enabled true swaps in
 * ModifyTeacherFragment.
 */
package com.dradeza.zenbeza.ui.teacher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.fragment.AbstractFragment;

import app.cache.calc.RxBus;
import d.o.a.f.state.EnabledState;

import io.reactivex.functions.Consumer;

public class TeacherContainerFragment extends AbstractFragment {

    /**
     * The last fragment passed to showFragment, recorded before the transaction is committed.
     */
    public Fragment mFragment;

    public Fragment getFragment() {
        return mFragment;
    }

    public void showFragment(Fragment fragment) {
        this.mFragment = fragment;
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_container, fragment);
        // commitAllowingStateLoss lets the swap run even after the state was saved, at the cost
        // that the swap may be lost if the fragment is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_container;
    }

    @Override
    public void initView() {
        super.initView();
        // The subscription is made before the first page is shown; events with enabled false are
        // ignored.
        addDisposable2(RxBus.getDefault().toObservable(EnabledState.class)
                        .subscribe((Consumer<EnabledState>) state -> {
                            if (state.isEnabled()) {
                                showFragment(new ModifyTeacherFragment());
                            }
                        }));
        showFragment(new MineQRFragment());
    }

    @Override
    public void initData() {

    }
}
