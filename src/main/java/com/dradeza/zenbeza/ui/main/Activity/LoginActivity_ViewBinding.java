/*
 * Connects LoginActivity's three clickable views to listeners and detaches them again. The
 * two-argument constructor finds btn_wx, btn_phone and tv_user_agree in source, failing if any is
 * missing. It gives each view its own listener built from this binding and the target, and keeps
 * the view in a field; the one-argument form searches the window's decor view. unbind must run
 * only once: it clears target, removes every listener and drops the view references, so a second
 * call throws.
 */
package com.dradeza.zenbeza.ui.main.Activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;

import app.ui.main.inject.LoginActivityClickListener;
import app.ui.main.inject.LoginActivityClickListener2;
import app.ui.main.inject.LoginActivityClickListener3;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View view2131230841;

  public View view2131230839;

  public View view2131231482;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_wx, "method 'onClick'");
    view2131230841 = view;
    view.setOnClickListener(new LoginActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_phone, "method 'onClick'");
    view2131230839 = view;
    view.setOnClickListener(new LoginActivityClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_agree, "method 'onClick'");
    view2131231482 = view;
    view.setOnClickListener(new LoginActivityClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
    view2131231482.setOnClickListener(null);
    view2131231482 = null;
  }
}
