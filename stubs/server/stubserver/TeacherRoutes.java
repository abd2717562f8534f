// Part of the stand-in server (see EduServer): mentor QR, my WeChat QR, FAQ, customer service (issue 10).
package stubserver;

final class TeacherRoutes {
    static void register(EduServer server) {
    }
}
