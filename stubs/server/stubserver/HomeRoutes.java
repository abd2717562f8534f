// Part of the stand-in server (see EduServer): home categories, module pages, last lesson, Mine tab (issue 4).
package stubserver;

final class HomeRoutes {
    static void register(EduServer server) {
    }
}
