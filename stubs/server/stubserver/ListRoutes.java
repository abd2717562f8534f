// Part of the stand-in server (see EduServer): search, hot words, teachers, messages (issue 5).
package stubserver;

final class ListRoutes {
    static void register(EduServer server) {
    }
}
