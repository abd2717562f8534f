/*
 * Hidden settings screen that switches a stored product-versus-development flag and ends the whole
 * process when the user leaves. initData checks the radio button that matches the stored flag, and
 * onRadioCheck writes the flag back when a button becomes checked. Both the back key and the back
 * image kill the process, so any later launch starts in a new process.
 */
package com.dradeza.zenbeza.ui.egg;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.AbstractActivity;

public class EggActivity extends AbstractActivity {

    @BindView(R.id.rb_product)
    public RadioButton mRbProduct;
    @BindView(R.id.rb_dev)
    public RadioButton mRbDev;
    @BindView(R.id.iv_back)
    public ImageView imageView;

    /**
     * Kills the current process by its own pid. System.exit(0) runs only if the kill call returns.
     */
    private void killApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, EggActivity.class);
        context.startActivity(starter);
    }

    @OnCheckedChanged({R.id.rb_product, R.id.rb_dev})
    public void onRadioCheck(CompoundButton button, boolean isChecked) {
        // Only the event with isChecked true writes the flag. The false event, fired when a button
        // is unchecked, is ignored, so unchecking a button writes nothing.
        switch (button.getId()) {
            case R.id.rb_product:
                if (isChecked) {
                    ZenbeZaApp.getAppComponent().getPrefComponent().setProduct(true);
                }
                break;
            case R.id.rb_dev:
                if (isChecked) {
                    ZenbeZaApp.getAppComponent().getPrefComponent().setProduct(false);
                }
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        killApp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_egg;
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void initData() {
        if (ZenbeZaApp.getAppComponent().getPrefComponent().isProduct()) {
            mRbProduct.setChecked(true);
        } else {
            mRbDev.setChecked(true);
        }
        imageView.setOnClickListener(v -> killApp());
    }

    @Override
    public void initPresenter() {

    }
}
