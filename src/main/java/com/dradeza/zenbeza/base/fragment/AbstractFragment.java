/*
 * Base fragment on Fragmentation's SupportFragment. onCreateView inflates getLayoutId, binds views
 * and calls initView, while initData waits for the lazy-init callback. Rx subscriptions added
 * through addDisposable2 are cleared and the view bindings released in onDestroyView. Back presses
 * pop a child fragment or finish the activity, with an optional second press required within two
 * seconds.
 */
package com.dradeza.zenbeza.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradeza.zenbeza.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class AbstractFragment extends SupportFragment {

    public Unbinder unbinder;

    public CompositeDisposable disposables;

    /**
     * The composite is created on first use, so it stays null until a subscription is added, and
     * onDestroyView checks for that.
     */
    public void addDisposable2(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public abstract int getLayoutId();

    public abstract void initData();

    /**
     * When true, the first back press with no child to pop finishes the activity; when false, a
     * second press within two seconds is needed.
     */
    public boolean exitOnBack = true;

    public void initView() {
    }

    /**
     * initData runs from onLazyInitView, after its super call. onCreateView calls only initView.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        this.initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // clear disposes the held subscriptions but keeps the composite usable for a recreated
        // view. It runs before super so no callback reaches a view being torn down.
        if (disposables != null) {
            disposables.clear();
        }
        super.onDestroyView();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Holds the time of the last press that showed the exit hint, and is 0 before any such press.
     */
    public long lastBackPressTime;

    /**
     * 回退事件处理
     *
     * @return 返回 true 则不走系统返回键
     */
    @Override
    public boolean onBackPressedSupport() {
        // Only a child back stack deeper than one entry is popped; with one or zero entries the
        // press falls through to the exit logic.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            popChild();
        } else {
            if (exitOnBack) {
                _mActivity.finish();
            } else {
                // Example: lastBackPressTime is 0, so the first press shows the hint and stores t;
                // a press at t+1500 finishes, while one at t+2500 shows the hint again and stores
                // the new time.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    Toast.makeText(_mActivity, getString(R.string.double_click_exit_tint), Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    _mActivity.finish();
                }
            }
        }
        // Returns true on every path, so the system back handling never runs and finishing is done
        // here.
        return true;
    }
}
