/*
 * Debounced click handler that forwards each accepted click to MyWalletFragment.onClick, while the
 * base DebouncingOnClickListener swallows rapid repeat clicks.
 */
package ui.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dradeza.zenbeza.ui.wallet.MyWalletFragment;
import com.dradeza.zenbeza.ui.wallet.MyWalletFragment_ViewBinding;

public class MyWalletClickListenerOne extends DebouncingOnClickListener {
  private final MyWalletFragment_ViewBinding binding;
  private final MyWalletFragment fragment;

  public MyWalletClickListenerOne(MyWalletFragment_ViewBinding binding, MyWalletFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on unchanged for the fragment to tell views apart.
    fragment.onClick(view);
  }
}
