/*
 * Sends a debounced click on a settings view to the settings fragment's onClick. ButterKnife's
 * base class suppresses repeat taps that come too close together.
 */
package app.di.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dradeza.zenbeza.ui.setting.SettingFragment;
import com.dradeza.zenbeza.ui.setting.SettingFragment_ViewBinding;

public class SettingFragmentClickListener extends DebouncingOnClickListener {
  public final SettingFragment_ViewBinding binding;

  public final SettingFragment target;

  public SettingFragmentClickListener(SettingFragment_ViewBinding binding, SettingFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The fragment receives the tapped view itself and must tell bound views apart by it.
    target.onClick(view);
  }

}
