/*
 * Connects EggActivity's view fields and check listeners to views found by id, and undoes this on
 * unbind. The one-argument constructor searches from the window's decor view. Each radio lookup
 * fails if the view is missing, casts the view into the activity field, keeps it here, and
 * attaches a listener object that receives both this binding and the activity. unbind clears the
 * activity fields and the listeners.
 */
package com.dradeza.zenbeza.ui.egg;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

import injector.egg.EggRadioCheckListener;
import injector.egg.EggRadioCheckListener2;

public class EggActivity_ViewBinding implements Unbinder {
  public EggActivity target;

  public View rbProductView;
  public View rbDevView;

  @UiThread
  public EggActivity_ViewBinding(EggActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EggActivity_ViewBinding(EggActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rb_product, "field 'mRbProduct' and method 'onRadioCheck'");
    target.mRbProduct = Utils.castView(view, R.id.rb_product, "field 'mRbProduct'", RadioButton.class);
    rbProductView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new EggRadioCheckListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_dev, "field 'mRbDev' and method 'onRadioCheck'");
    target.mRbDev = Utils.castView(view, R.id.rb_dev, "field 'mRbDev'", RadioButton.class);
    rbDevView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new EggRadioCheckListener2(this, target));
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EggActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.mRbProduct = null;
    target.mRbDev = null;
    target.imageView = null;

    ((CompoundButton) rbProductView).setOnCheckedChangeListener(null);
    rbProductView = null;
    ((CompoundButton) rbDevView).setOnCheckedChangeListener(null);
    rbDevView = null;
  }
}
