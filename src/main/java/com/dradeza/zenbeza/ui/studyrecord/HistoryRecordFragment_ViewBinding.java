/*
 * Binds HistoryRecordFragment's four view fields to the inflated layout and routes clicks and
 * checked changes to listener objects that hold both this binding and the fragment. The
 * constructor looks up each view and registers its listener. unbind may run only once: it clears
 * the fragment's fields, removes the listeners, and then lets the superclass release its own
 * bindings.
 */
package com.dradeza.zenbeza.ui.studyrecord;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.fragment.AbstractQuickFragment_ViewBinding;

import app.injection.studyrecord.HistoryRecordCheckedListener;
import app.injection.studyrecord.HistoryRecordFragmentClickListener;
import app.injection.studyrecord.HistoryRecordFragmentClickListener2;

import top.androidman.SuperButton;

public class HistoryRecordFragment_ViewBinding extends AbstractQuickFragment_ViewBinding {
  public HistoryRecordFragment target;

  /**
   * Bound views are kept here so that unbind can detach their listeners.
   */
  public View view2131231221;

  public View view2131230856;

  public View view2131230967;

  @UiThread
  public HistoryRecordFragment_ViewBinding(HistoryRecordFragment target, View source) {
    super(target, source);
    this.target = target;

    // rl_bottom is looked up as optional, so mRlBottom stays null if the layout lacks it. fl_cb,
    // sb_delete and cb_select are required, and binding throws when any of them is missing.
    target.mRlBottom = Utils.findOptionalViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_cb, "field 'mFlCb' and method 'onClick'");
    target.mFlCb = Utils.findRequiredViewAsType(view, R.id.fl_cb, "field 'mFlCb'", FrameLayout.class);
    view2131230967 = view;
    view.setOnClickListener(new HistoryRecordFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sb_delete, "field 'mSbDelete' and method 'onClick'");
    target.mSbDelete = Utils.findRequiredViewAsType(view, R.id.sb_delete, "field 'mSbDelete'", SuperButton.class);
    view2131231221 = view;
    view.setOnClickListener(new HistoryRecordFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.cb_select, "field 'mCbAllSelect' and method 'onCheckedChanged'");
    target.mCbAllSelect = Utils.findRequiredViewAsType(view, R.id.cb_select, "field 'mCbAllSelect'", CheckBox.class);
    view2131230856 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new HistoryRecordCheckedListener(this, target));
  }

  @Override
  public void unbind() {
    HistoryRecordFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBottom = null;
    target.mFlCb = null;
    target.mSbDelete = null;
    target.mCbAllSelect = null;

    view2131230967.setOnClickListener(null);
    view2131230967 = null;
    view2131231221.setOnClickListener(null);
    view2131231221 = null;
    ((CompoundButton) view2131230856).setOnCheckedChangeListener(null);
    view2131230856 = null;

    super.unbind();
  }
}
