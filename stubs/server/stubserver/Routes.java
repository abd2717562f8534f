// Part of the stand-in server (see EduServer): registers the endpoints of each part of the app.
package stubserver;

final class Routes {
    static void registerAll(EduServer server) {
        AdvertRoutes.register(server);
        LoginRoutes.register(server);
        HomeRoutes.register(server);
        ListRoutes.register(server);
        CourseRoutes.register(server);
        PointsRoutes.register(server);
        WalletRoutes.register(server);
        SettingRoutes.register(server);
        TeacherRoutes.register(server);
    }
}
