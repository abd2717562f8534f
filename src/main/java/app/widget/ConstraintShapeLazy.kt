/*
 * Builds a new ViewBackgroundApplier on each invoke, pairing the layout with the StyleValues from
 * SuperConstraintLayout.a.
 */
package app.widget

import app.widget.style.ViewBackgroundApplier
import top.androidman.SuperConstraintLayout

class ConstraintShapeLazy (private val layout: SuperConstraintLayout): () -> ViewBackgroundApplier {

  override fun invoke(): ViewBackgroundApplier {
    return ViewBackgroundApplier(layout,SuperConstraintLayout.a(layout))
  }
}
