/*
 * Relays a debounced click on a bound view to CoursePayFragment.onClick. Repeated taps before
 * Butter Knife's reset reach doClick only once.
 */
package injector.course;

import android.view.View;

import com.dradeza.zenbeza.ui.course.CoursePayFragment;
import com.dradeza.zenbeza.ui.course.CoursePayFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CoursePayClickListener2 extends DebouncingOnClickListener {
  public final CoursePayFragment_ViewBinding binding;

  public final CoursePayFragment target;

  public CoursePayClickListener2(CoursePayFragment_ViewBinding binding, CoursePayFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The same handler serves every listener; the view argument identifies the source.
    target.onClick(view);
  }
}
