/*
 * Sends a debounced click on a hot-search view to the fragment's onClick. The ButterKnife base
 * class filters out rapid repeat taps, so those never reach the fragment.
 */
package app.di.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dradeza.zenbeza.ui.search.HotSearchFragment;
import com.dradeza.zenbeza.ui.search.HotSearchFragment_ViewBinding;

public class HotSearchClickListener extends DebouncingOnClickListener {
  public final HotSearchFragment_ViewBinding binding;

  public final HotSearchFragment target;

  public HotSearchClickListener(HotSearchFragment_ViewBinding binding, HotSearchFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Passes the clicked view on unchanged, so the fragment gets the exact view that was tapped.
    target.onClick(view);
  }

}
