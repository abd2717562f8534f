/*
 * Extends the base activity binding to attach SearchActivity's text box and to set click listeners
 * on its finish and search views. Those two views are kept so unbind can detach them. The base
 * binding runs first in the constructor and is unbound last, after this class has released its own
 * references.
 */
package com.dradeza.zenbeza.ui.search;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.activity.AbstractBaseActivity_ViewBinding;

import app.di.search.SearchActivityClickListener;
import app.di.search.SearchActivityClickListenerB;

public class SearchActivity_ViewBinding extends AbstractBaseActivity_ViewBinding {
  public SearchActivity target;

  public View finishView;

  public View searchView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The whole window's decor view is used as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    // The base class binds its own views before this class binds the search views.
    super(target, source);

    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new SearchActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new SearchActivityClickListenerB(this, target));
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails here before any view references are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;

    finishView.setOnClickListener(null);
    finishView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    // Base bindings are released after this class's, in the reverse order of the constructor.
    super.unbind();
  }
}
