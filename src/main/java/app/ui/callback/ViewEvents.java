/*
 * Empty class with no fields, methods or explicit constructor.
 */
package app.ui.callback;

public class ViewEvents {
}
