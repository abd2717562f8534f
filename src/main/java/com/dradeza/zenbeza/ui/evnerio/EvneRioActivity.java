/*
 * Hosts the kind list screen by handing the base activity an EvneRioFragment built with showHeader
 * false. The fragment's own toolbar header therefore stays hidden, while this activity reports
 * that it has a toolbar.
 */
package com.dradeza.zenbeza.ui.evnerio;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.base.activity.AbstractBaseActivity;
import com.dradeza.zenbeza.ui.evnerio.fragment.EvneRioFragment;

public class EvneRioActivity extends AbstractBaseActivity {

    @Override
    public Fragment getTargetFragment() {
        return EvneRioFragment.getInstance(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getMenuResId(){
        return 0;
    }
}
