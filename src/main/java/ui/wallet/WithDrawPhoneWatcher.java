/*
 * TextWatcher that forwards every onTextChanged call, with its four arguments unchanged, to
 * WithDrawFragment.onPhoneChanged, while the before and after hooks do nothing.
 */
package ui.wallet;

import android.text.Editable;
import android.text.TextWatcher;

import com.dradeza.zenbeza.ui.wallet.WithDrawFragment;
import com.dradeza.zenbeza.ui.wallet.WithDrawFragment_ViewBinding;

public class WithDrawPhoneWatcher implements TextWatcher {
  private final WithDrawFragment_ViewBinding binding;
  private final WithDrawFragment fragment;

  public WithDrawPhoneWatcher(WithDrawFragment_ViewBinding binding, WithDrawFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // Runs with the new text in place, where start, before and count describe the span that was
    // just replaced.
    fragment.onPhoneChanged(text, start, before, count);
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }
}
