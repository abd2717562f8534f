/*
 * Forwards a debounced click on a search-screen view to the search activity's onClick, after
 * ButterKnife's base class drops taps that come too close together.
 */
package app.di.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dradeza.zenbeza.ui.search.SearchActivity;
import com.dradeza.zenbeza.ui.search.SearchActivity_ViewBinding;

public class SearchActivityClickListener extends DebouncingOnClickListener {
  public final SearchActivity_ViewBinding binding;

  public final SearchActivity target;

  public SearchActivityClickListener(SearchActivity_ViewBinding binding, SearchActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The activity gets the original view, the same as with SearchActivityClickListenerB.
    target.onClick(view);
  }

}
