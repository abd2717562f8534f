/*
 * Hosts PersonInfoFragment under a toolbar, returning 0 for the menu resource where
 * NickNameActivity supplies a menu.
 */
package com.dradeza.zenbeza.ui.setting.person;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.base.activity.AbstractBaseActivity;
import com.dradeza.zenbeza.base.fragment.BaseFragment;

public class PersonInfoActivity extends AbstractBaseActivity {

    @Override
    public Fragment getTargetFragment() {
        return BaseFragment.getInstance(PersonInfoFragment.class);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }
}
