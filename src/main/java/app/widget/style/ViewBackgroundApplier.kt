/*
 * Turns a StyleValues into a view background. withNormalColor edits the store and returns the
 * applier for chaining. Nothing changes on screen until invalidate builds a rounded
 * GradientDrawable or a ShadowDrawable and sets it on the view.
 */
package app.widget.style

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import androidx.annotation.ColorInt
import app.widget.ShadowDrawable

class ViewBackgroundApplier(val view: View,val valueStore: StyleValues){


  private fun createBackground():GradientDrawable{

    val shape =  GradientDrawable()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      shape.color = ColorStateList.valueOf(valueStore.normalColor)
    } else {
      shape.setColor(valueStore.normalColor)
    }

    // All eight radii, an x and a y for each corner, get the same value, so every corner rounds
    // equally.
    shape.cornerRadii = FloatArray(8) { valueStore.corner }

    return shape

  }

  fun withNormalColor(@ColorInt color:Int):ViewBackgroundApplier{
    this@ViewBackgroundApplier.valueStore.normalColor = color
    return this
  }

  fun invalidate(){
    // Color.WHITE is -1, so the default white shadow colours also select the plain background.
    val background:Drawable? = if (valueStore.shadowSize == -1 || valueStore.shadowStartColor == -1 || valueStore.shadowEndColor == -1){

       createBackground()

    } else{

      ShadowDrawable(
        ColorStateList.valueOf(valueStore.normalColor),
        valueStore.corner,
        valueStore.shadowStartColor,
        valueStore.shadowEndColor,
        valueStore.shadowSize,
        valueStore.shadowSize
      )
    }

    view.background = background
  }

}
