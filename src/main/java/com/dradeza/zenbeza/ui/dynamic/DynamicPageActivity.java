/*
 * Screen that hosts one pager fragment chosen by an id and a module type carried in its launch
 * intent. start packs the id, the type and a title into the intent. onCreate reads the id and type
 * back, and getTargetFragment then builds the fragment from those two fields.
 */
package com.dradeza.zenbeza.ui.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.base.activity.AbstractBaseActivity;
import com.dradeza.zenbeza.ui.homepager.fragment.HomeSubPagerFragment;

public class DynamicPageActivity extends AbstractBaseActivity {

    public static final String keyModuleType = "key_module_type";
    public static final String keyId = "key_id";
    public int mId;
    public int moduleType;
    public String title;

    public static void start(Context context, String title, int id, int moduleType) {
        Intent starter = new Intent(context, DynamicPageActivity.class);
        starter.putExtra(keyId, id);
        starter.putExtra("key_title", title);
        starter.putExtra(keyModuleType, moduleType);
        context.startActivity(starter);
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public Fragment getTargetFragment() {
        return HomeSubPagerFragment.getInstance(mId, moduleType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so mId and moduleType are already set when
        // the base class runs. A missing extra, or a null intent, leaves the fields at -1 or at
        // their default of 0.
        Intent intent = getIntent();
        if (null != intent) {
            mId = intent.getIntExtra(keyId, -1);
            moduleType = intent.getIntExtra(keyModuleType, -1);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }
}
