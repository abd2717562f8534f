/*
 * Hosts NickNameFragment under a toolbar with a finish menu item. Tapping that item posts
 * ToggleState(true) on RxBus, and NickNameFragment handles the event by submitting the edited
 * nickname.
 */
package com.dradeza.zenbeza.ui.setting.person;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.activity.AbstractBaseActivity;
import com.dradeza.zenbeza.base.fragment.BaseFragment;

import app.cache.calc.RxBus;
import d.o.a.f.state.ToggleState;

/**
 * 修改昵称
 */
public class NickNameActivity extends AbstractBaseActivity {

    @Override
    public Fragment getTargetFragment() {
        return BaseFragment.getInstance(NickNameFragment.class);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getMenuResId() {
        return R.menu.menu_nick_name;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_finish) {
            // The activity never reads the text itself; the save reaches the fragment through the
            // bus, and the item is still passed to the superclass afterwards.
            RxBus.getDefault().post(new ToggleState(true));
        }
        return super.onOptionsItemSelected(item);
    }
}
