/*
 * Binds SplashActivity's ivAdvert and sbJump fields to views under a root view and gives each one
 * a click listener object built with this binding and the target. unbind clears both fields,
 * removes both listeners and nulls the target, so a second call throws IllegalStateException.
 */
package com.dradeza.zenbeza.ui.main.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

import app.ui.main.inject.SplashActivityClickListener;
import app.ui.main.inject.SplashActivityClickListener2;

import top.androidman.SuperButton;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public View advertView;

  public View skipView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no source given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_advert, "field 'ivAdvert' and method 'onClick'");
    target.ivAdvert = Utils.castView(view, R.id.iv_advert, "field 'ivAdvert'", ImageView.class);
    // The view is kept only so that unbind can remove its click listener.
    advertView = view;
    view.setOnClickListener(new SplashActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sb_jump, "field 'sbJump' and method 'onClick'");
    target.sbJump = Utils.castView(view, R.id.sb_jump, "field 'sbJump'", SuperButton.class);
    skipView = view;
    view.setOnClickListener(new SplashActivityClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdvert = null;
    target.sbJump = null;

    advertView.setOnClickListener(null);
    advertView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
