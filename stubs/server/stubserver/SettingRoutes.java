// Part of the stand-in server (see EduServer): version, avatar, nickname, account security (issue 9).
package stubserver;

final class SettingRoutes {
    static void register(EduServer server) {
    }
}
