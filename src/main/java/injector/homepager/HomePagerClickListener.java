/*
 * Routes a bound view's click to HomePagerFragment.onClick through Butter Knife's debouncing
 * listener, so rapid repeat taps trigger the handler once.
 */
package injector.homepager;

import android.view.View;

import com.dradeza.zenbeza.ui.homepager.fragment.HomePagerFragment;
import com.dradeza.zenbeza.ui.homepager.fragment.HomePagerFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HomePagerClickListener extends DebouncingOnClickListener {
  public final HomePagerFragment_ViewBinding binding;

  public final HomePagerFragment target;

  public HomePagerClickListener(HomePagerFragment_ViewBinding binding, HomePagerFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The view is forwarded so the fragment's single onClick can branch on the view that fired.
    target.onClick(view);
  }
}
