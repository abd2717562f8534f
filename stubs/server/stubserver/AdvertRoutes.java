// Part of the stand-in server (see EduServer): app/advert, the adverts of the data file by position.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AdvertRoutes {
    static final long DAY_MS = 24L * 60 * 60 * 1000;

    static void register(EduServer server) {
        Store store = server.store;
        server.open("app/advert", call -> {
            int position = call.integer("position", 0);
            for (JsonElement e : store.list("adverts")) {
                JsonObject advert = e.getAsJsonObject();
                if (advert.get("position").getAsInt() == position) {
                    JsonObject data = advert.deepCopy();
                    long now = System.currentTimeMillis();
                    data.addProperty("startTime", now + advert.get("startDays").getAsLong() * DAY_MS);
                    data.addProperty("endTime", now + advert.get("endDays").getAsLong() * DAY_MS);
                    data.addProperty("img", store.url(advert.get("img").getAsString()));
                    return data;
                }
            }
            return null;
        });
    }
}
