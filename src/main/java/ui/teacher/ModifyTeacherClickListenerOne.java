/*
 * Debounced click handler that forwards each accepted click to ModifyTeacherFragment.onClick,
 * while the base DebouncingOnClickListener swallows rapid repeat clicks before doClick runs.
 */
package ui.teacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dradeza.zenbeza.ui.teacher.ModifyTeacherFragment;
import com.dradeza.zenbeza.ui.teacher.ModifyTeacherFragment_ViewBinding;

public class ModifyTeacherClickListenerOne extends DebouncingOnClickListener {
  private final ModifyTeacherFragment_ViewBinding binding;
  private final ModifyTeacherFragment fragment;

  public ModifyTeacherClickListenerOne(ModifyTeacherFragment_ViewBinding binding,
      ModifyTeacherFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on unchanged, so the fragment must tell its buttons apart by the
    // view itself.
    fragment.onClick(view);
  }
}
