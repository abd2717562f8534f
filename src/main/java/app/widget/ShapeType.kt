/*
 * Integer codes naming two shape kinds: circle and rectangle.
 */
package app.widget

object ShapeType{

  const val CIRCLE = 1

  const val RECT = 2

}
