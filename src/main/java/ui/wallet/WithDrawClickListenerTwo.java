/*
 * Debounced click handler that forwards each accepted click to WithDrawFragment.onClick, while the
 * base DebouncingOnClickListener swallows rapid repeat clicks.
 */
package ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dradeza.zenbeza.ui.wallet.WithDrawFragment;
import com.dradeza.zenbeza.ui.wallet.WithDrawFragment_ViewBinding;

public class WithDrawClickListenerTwo extends DebouncingOnClickListener {
  private final WithDrawFragment_ViewBinding binding;
  private final WithDrawFragment fragment;

  public WithDrawClickListenerTwo(WithDrawFragment_ViewBinding binding,
      WithDrawFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on unchanged for the fragment to tell views apart.
    fragment.onClick(view);
  }
}
