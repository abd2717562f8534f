/*
 * Full-detail variant that adds no fields, only a distinct type for BuyObserver's results.
 */
package d.o.a.m.model;

public class CourseFullDetail extends CourseDetail {
}
