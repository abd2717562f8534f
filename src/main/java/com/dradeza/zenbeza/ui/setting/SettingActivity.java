/*
 * Hosts SettingFragment inside the shared base activity, with a toolbar and back-stack handling
 * turned on and no menu resource.
 */
package com.dradeza.zenbeza.ui.setting;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.base.activity.AbstractBaseActivity;
import com.dradeza.zenbeza.base.fragment.BaseFragment;

// 设置界面
public class SettingActivity extends AbstractBaseActivity {
    @Override
    public Fragment getTargetFragment() {
        // The fragment is created by BaseFragment.getInstance from its class rather than by a
        // constructor call here.
        return BaseFragment.getInstance(SettingFragment.class);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isBackStackEnabled() {
        return true;
    }

    @Override
    public int getMenuResId() {
        // Zero is returned in place of a menu resource id.
        return 0;
    }
}
