/*
 * Fills TextViewHolder.sbTextTag by id from the holder's view and clears it on unbind. unbind
 * drops its target first, so a second call throws IllegalStateException.
 */
package com.dradeza.zenbeza.ui.homepager.viewholder.text;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

import top.androidman.SuperButton;

public class TextViewHolder_ViewBinding implements Unbinder {
  public TextViewHolder target;

  @UiThread
  public TextViewHolder_ViewBinding(TextViewHolder target, View source) {
    this.target = target;

    // Throws when sb_text_tag is absent or is not a SuperButton.
    target.sbTextTag = Utils.findRequiredViewAsType(source, R.id.sb_text_tag, "field 'sbTextTag'", SuperButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbTextTag = null;
  }
}
