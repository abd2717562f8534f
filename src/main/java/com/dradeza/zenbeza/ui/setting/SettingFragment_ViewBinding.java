/*
 * Connects a SettingFragment to its inflated layout. The constructor fills the fragment's switch
 * and two text fields, then finds five clickable rows, keeps each in a field and gives it its own
 * listener built from this binding and the fragment. unbind reverses all of it and may be called
 * only once per binding.
 */
package com.dradeza.zenbeza.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;
import com.suke.widget.SwitchButton;

import app.di.setting.SettingFragmentClickListener;
import app.di.setting.SettingFragmentClickListenerB;
import app.di.setting.SettingFragmentClickListenerC;
import app.di.setting.SettingFragmentClickListenerD;
import app.di.setting.SettingFragmentClickListenerE;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  public SettingFragment target;

  /**
   * The row views are kept so unbind can detach their click listeners.
   */
  public View personInfoView;

  public View clearCacheView;

  public View curVersionView;

  public View aboutUsView;

  public View logOutView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchButton'", SwitchButton.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    // Each row gets a separate listener class, all built with this binding and the fragment; the
    // string names onClick as the method the view was needed for.
    view = Utils.findRequiredView(source, R.id.rl_person_info, "method 'onClick'");
    personInfoView = view;
    view.setOnClickListener(new SettingFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new SettingFragmentClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.rl_cur_version, "method 'onClick'");
    curVersionView = view;
    view.setOnClickListener(new SettingFragmentClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onClick'");
    aboutUsView = view;
    view.setOnClickListener(new SettingFragmentClickListenerD(this, target));
    view = Utils.findRequiredView(source, R.id.sb_log_out, "method 'onClick'");
    logOutView = view;
    view.setOnClickListener(new SettingFragmentClickListenerE(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views.
    target.mSwitchButton = null;
    target.mTvVersion = null;
    target.mTvCacheSize = null;

    // Listeners are removed before each row reference is dropped, so clicks after unbind no longer
    // reach the fragment.
    personInfoView.setOnClickListener(null);
    personInfoView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    curVersionView.setOnClickListener(null);
    curVersionView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    logOutView.setOnClickListener(null);
    logOutView = null;
  }
}
