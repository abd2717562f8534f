// Part of the stand-in server (see EduServer): login and session (issue 3).
package stubserver;

final class LoginRoutes {
    static void register(EduServer server) {
    }
}
