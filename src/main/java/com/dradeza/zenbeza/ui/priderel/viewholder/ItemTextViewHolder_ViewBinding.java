/*
 * Binding for ItemTextViewHolder. The constructor finds the required tv_text view under source and
 * assigns it to the holder's textView. unbind nulls the field and releases the holder, and a
 * second call throws IllegalStateException because the target reference is already cleared.
 */
package com.dradeza.zenbeza.ui.priderel.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

public class ItemTextViewHolder_ViewBinding implements Unbinder {
  public ItemTextViewHolder target;

  @UiThread
  public ItemTextViewHolder_ViewBinding(ItemTextViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail at the null check above.
    this.target = null;
    
    target.textView = null;
  }
}
