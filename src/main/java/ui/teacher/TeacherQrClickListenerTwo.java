/*
 * Debounced click handler that forwards each accepted click to TeacherQrCodeFragment.onClick,
 * while the base DebouncingOnClickListener swallows rapid repeat clicks before doClick runs.
 */
package ui.teacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dradeza.zenbeza.ui.teacher.TeacherQrCodeFragment;
import com.dradeza.zenbeza.ui.teacher.TeacherQrCodeFragment_ViewBinding;

public class TeacherQrClickListenerTwo extends DebouncingOnClickListener {
  private final TeacherQrCodeFragment_ViewBinding binding;
  private final TeacherQrCodeFragment fragment;

  public TeacherQrClickListenerTwo(TeacherQrCodeFragment_ViewBinding binding,
      TeacherQrCodeFragment fragment) {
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
