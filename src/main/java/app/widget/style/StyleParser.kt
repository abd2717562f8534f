/*
 * Reads SuperConstraintLayout XML attributes into a StyleValues. parse starts from defaults, walks
 * only the attributes present in the typed array, and copies each recognised one into its field.
 * It then recycles the typed array. With a null AttributeSet, the defaults come back untouched.
 */
package app.widget.style

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import top.androidman.R

object StyleParser {


  fun parse(context:Context,set: AttributeSet?):StyleValues {

    val providerResult = StyleValues()

    set?:return providerResult

    context.obtainStyledAttributes(set,R.styleable.SuperConstraintLayout).let { typedArray ->

      for (index in 0 until typedArray.indexCount) {

        val attr = typedArray.getIndex(index)

        if (attr == R.styleable.SuperConstraintLayout_normalColor) providerResult.normalColor = typedArray.getColor(attr, Color.WHITE)

        if (attr == R.styleable.SuperConstraintLayout_corner) providerResult.corner = typedArray.getDimensionPixelSize(attr,0).toFloat()

        if (attr == R.styleable.SuperConstraintLayout_shadow_start_color) providerResult.shadowStartColor = typedArray.getColor(attr,Color.WHITE)

        if (attr == R.styleable.SuperConstraintLayout_shadow_end_color) providerResult.shadowEndColor= typedArray.getColor(attr,Color.WHITE)

        // The -1 fallback is the value that ViewBackgroundApplier.invalidate reads as no shadow.
        if (attr == R.styleable.SuperConstraintLayout_shadow_size) providerResult.shadowSize = typedArray.getDimensionPixelSize(attr,-1)

      }


      typedArray.recycle()

    }


    return providerResult

  }



}
