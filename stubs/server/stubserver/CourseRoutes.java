// Part of the stand-in server (see EduServer): course pages, lessons, collections, views, points for watching, orders and pay (issue 6).
package stubserver;

final class CourseRoutes {
    static void register(EduServer server) {
    }
}
