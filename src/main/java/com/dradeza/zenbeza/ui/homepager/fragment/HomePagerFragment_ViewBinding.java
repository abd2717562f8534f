/*
 * Fills HomePagerFragment's three view fields from its layout and attaches a click listener to the
 * alarm, clock and search views. The constructor keeps references to those views so unbind can
 * remove the listeners and clear every field.
 */
package com.dradeza.zenbeza.ui.homepager.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.widget.DragFloatActionButton;
import com.dradeza.zenbeza.widget.EnhanceTabLayout;

import injector.homepager.HomePagerClickListener;
import injector.homepager.HomePagerClickListener2;
import injector.homepager.HomePagerClickListener3;

public class HomePagerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public HomePagerFragment target;

  public View alarmView;

  public View clockView;

  public View searchView;

  @UiThread
  public HomePagerFragment_ViewBinding(final HomePagerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type, so a layout change fails here rather than later.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.enhance_tab_layout, "field 'mTabLayout'", EnhanceTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mDragBtn = Utils.findRequiredViewAsType(source, R.id.dragBtn, "field 'mDragBtn'", DragFloatActionButton.class);
    view = Utils.findRequiredView(source, R.id.iv_alarm, "method 'onClick'");
    alarmView = view;
    view.setOnClickListener(new HomePagerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_clock, "method 'onClick'");
    clockView = view;
    view.setOnClickListener(new HomePagerClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new HomePagerClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePagerFragment target = this.target;
    // A second call to unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mDragBtn = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    alarmView.setOnClickListener(null);
    alarmView = null;
    clockView.setOnClickListener(null);
    clockView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
