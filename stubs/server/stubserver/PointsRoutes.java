// Part of the stand-in server (see EduServer): posters, poster points, daily sign-in (issue 7).
package stubserver;

final class PointsRoutes {
    static void register(EduServer server) {
    }
}
