/*
 * Returns SuperButton.b for the button unless it is -1; otherwise 0 or 536870912, chosen by
 * SuperButton.a.
 */
package app.widget

import top.androidman.SuperButton

class ButtonLayerTypeProvider(private val button: SuperButton) : () -> Int{


  override fun invoke(): Int {

    if (SuperButton.b(button) != -1) return SuperButton.b(button)

    return if (SuperButton.a(button)) 0 else 536870912
  }
}
