/*
 * Mutable holder of background style: fill colour, corner radius in pixels, shadow size and shadow
 * colours.
 */
package app.widget.style

import android.graphics.Color
import androidx.annotation.ColorInt

class StyleValues{

  @ColorInt
  var normalColor:Int =Color.WHITE

  var corner = 0f

  var shadowSize = 0

  @ColorInt
  var shadowStartColor = Color.WHITE

  @ColorInt
  var shadowEndColor = Color.WHITE

}
