/*
 * Implements both ViewEventListener callbacks with empty bodies, so a subclass can override just
 * one.
 */
package app.ui.callback;

import android.view.View;

public class ViewEventAdapter implements ViewEventListener {
  @Override
  public void onViewAttached(View view, int id, int position) {
    
  }

  @Override
  public void onViewDetached(View view, int id, int position) {

  }
}
