/*
 * Defers style parsing: each invoke runs StyleParser.parse on the stored context and attributes,
 * giving a new StyleValues.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import app.widget.style.StyleParser
import app.widget.style.StyleValues

class StyleParseLazy(private val context: Context,
                     private val attrs: AttributeSet?): () -> StyleValues {
  override fun invoke(): StyleValues {
    return StyleParser.parse(context, attrs)
  }
}
