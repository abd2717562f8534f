/*
 * Simple-detail variant that adds no fields. SimpleDetailObserver delivers it to the view.
 */
package d.o.a.m.model;

public class CourseSimpleDetail extends CourseDetail {
}
