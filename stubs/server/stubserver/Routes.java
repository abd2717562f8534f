// Part of the stand-in server (see EduServer): registers the endpoints of each part of the app.
package stubserver;

final class Routes {
    static void registerAll(EduServer server) {
        AdvertRoutes.register(server);
    }
}
