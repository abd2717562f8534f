/*
 * Callbacks for a view attaching or detaching, given its view type and position.
 */
package app.ui.callback;

import android.view.View;

public interface ViewEventListener {

  void onViewAttached(View view, int viewType, int position);

  void onViewDetached(View view, int viewType, int position);
}
