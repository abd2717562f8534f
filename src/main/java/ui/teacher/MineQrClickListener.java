/*
 * Debounced click handler that forwards each accepted click to MineQRFragment.onClick, while the
 * base DebouncingOnClickListener swallows rapid repeat clicks before doClick runs.
 */
package ui.teacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dradeza.zenbeza.ui.teacher.MineQRFragment;
import com.dradeza.zenbeza.ui.teacher.MineQRFragment_ViewBinding;

public class MineQrClickListener extends DebouncingOnClickListener {
  private final MineQRFragment_ViewBinding binding;
  private final MineQRFragment fragment;

  public MineQrClickListener(MineQRFragment_ViewBinding binding, MineQRFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
