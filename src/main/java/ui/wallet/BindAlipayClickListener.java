/*
 * Debounced click handler that forwards each accepted click to BindAlipayFragment.onClick, while
 * the base DebouncingOnClickListener swallows rapid repeat clicks.
 */
package ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dradeza.zenbeza.ui.wallet.BindAlipayFragment;
import com.dradeza.zenbeza.ui.wallet.BindAlipayFragment_ViewBinding;

public class BindAlipayClickListener extends DebouncingOnClickListener {
  private final BindAlipayFragment_ViewBinding binding;
  private final BindAlipayFragment fragment;

  public BindAlipayClickListener(BindAlipayFragment_ViewBinding binding,
      BindAlipayFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on unchanged for the fragment to tell its buttons apart.
    fragment.onClick(view);
  }
}
