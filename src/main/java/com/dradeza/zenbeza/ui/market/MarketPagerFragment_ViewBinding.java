/*
 * Extends the home sub-page binding for the market tab: the parent constructor binds the refresh
 * layout and list first, then each of the three header views is looked up and given its own click
 * listener. The views are kept in fields only so unbind() can detach those listeners afterwards.
 */
package com.dradeza.zenbeza.ui.market;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.ui.homepager.fragment.HomeSubPagerFragment_ViewBinding;

import market.inject.MarketPagerFragment_ClickListener1;
import market.inject.MarketPagerFragment_ClickListener2;
import market.inject.MarketPagerFragment_ClickListener3;

/**
 * Binds the module list through the parent binding and routes the search, study record and
 * message clicks to the fragment's onClick.
 */
public class MarketPagerFragment_ViewBinding extends HomeSubPagerFragment_ViewBinding {
  /**
   * Kept only so unbind() can remove its listener.
   */
  public View searchView;

  public View clockView;

  public View alarmView;

  @UiThread
  public MarketPagerFragment_ViewBinding(MarketPagerFragment target, View source) {
    // Runs first, so the list fields are bound before any click can reach the fragment.
    super(target, source);

    View view;
    // A missing view fails at bind time; the quoted text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new MarketPagerFragment_ClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.iv_clock, "method 'onClick'");
    clockView = view;
    view.setOnClickListener(new MarketPagerFragment_ClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_alarm, "method 'onClick'");
    alarmView = view;
    view.setOnClickListener(new MarketPagerFragment_ClickListener3(this, target));
  }

  @Override
  public void unbind() {
    // The parent throws on a second unbind, so the listener removal below runs once; a null view
    // here would mean the constructor did not finish.
    super.unbind();

    // Removing the listener drops the view's reference to the fragment held in the click listener.
    searchView.setOnClickListener(null);
    searchView = null;
    clockView.setOnClickListener(null);
    clockView = null;
    alarmView.setOnClickListener(null);
    alarmView = null;
  }
}
