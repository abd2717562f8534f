/*
 * Fills the fragment's view fields from its inflated layout and sends taps on the setting view to
 * the fragment's onClick, through ButterKnife's debouncing listener. The constructor must run on a
 * view that already holds every id it looks up, because each required lookup throws when an id is
 * absent. unbind() clears the fields and the listener, and throws if it is called a second time.
 */
package com.dradeza.zenbeza.ui.priderel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

public class PrideRelFragent_ViewBinding implements Unbinder {
  public PrideRelFragent target;

  /**
   * Kept so unbind() can take the listener off again; the fragment has no field for this view.
   */
  public View settingView;

  @UiThread
  public PrideRelFragent_ViewBinding(final PrideRelFragent target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvBindInfo = Utils.findRequiredViewAsType(source, R.id.tv_bind_info, "field 'mTvBindInfo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    settingView = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    // The debouncing listener takes one click and then ignores further clicks until the main
    // looper re-enables them, so a double tap calls onClick once.
    settingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after target is nulled, so a second unbind() fails
    // at the check instead of clearing the fields again.
    PrideRelFragent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvNick = null;
    target.mTvPhone = null;
    target.mTvBindInfo = null;
    target.mRecyclerView = null;

    // Removing the listener breaks the path from the view back to the fragment, which the
    // anonymous listener holds through the captured target.
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
