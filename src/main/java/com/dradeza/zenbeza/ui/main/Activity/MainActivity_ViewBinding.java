/*
 * Assigns MainActivity's navigation view, fragment container and audio player fields from the
 * given root, failing if any is missing or of the wrong type. The one-argument constructor uses
 * the window's decor view as that root. unbind clears target first and then nulls the three
 * fields, so a second call throws.
 */
package com.dradeza.zenbeza.ui.main.Activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.video.player.EdAudioPlayer;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'mBottomNavigationView'", BottomNavigationView.class);
    target.mFrameGroup = Utils.findRequiredViewAsType(source, R.id.fragment_group, "field 'mFrameGroup'", FrameLayout.class);
    target.mEdAudioPlayer = Utils.findRequiredViewAsType(source, R.id.ed_audio_player, "field 'mEdAudioPlayer'", EdAudioPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the target reachable after the field is cleared.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNavigationView = null;
    target.mFrameGroup = null;
    target.mEdAudioPlayer = null;
  }
}
