/*
 * Passes a CompoundButton's checked-state changes straight to EggActivity.onRadioCheck, handing
 * over the button and its new state.
 */
package injector.egg;

import android.widget.CompoundButton;

import com.dradeza.zenbeza.ui.egg.EggActivity;
import com.dradeza.zenbeza.ui.egg.EggActivity_ViewBinding;

public class EggRadioCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final EggActivity_ViewBinding binding;

  public final EggActivity target;

  public EggRadioCheckListener(EggActivity_ViewBinding binding, EggActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    // Both checking and unchecking arrive here, so the target also receives the false transitions.
    target.onRadioCheck(button,checked);
  }
}
