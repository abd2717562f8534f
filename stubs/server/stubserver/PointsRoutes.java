// Part of the stand-in server (see EduServer): posters, poster points, daily sign-in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * A user's points live on the user: jfNum (the total), signDay and cqdDay (the last sign-in day and
 * the streak it ended), jfLog (one {day, type, num} per points added; a task's doNum counts today's
 * entries of its key).
 */
final class PointsRoutes {
    static void register(EduServer server) {
        Store store = server.store;

        // The posters of a type, each with the user's invite link (and the lesson, if given) as QR content.
        server.user("app/user/poster", call -> {
            String type = call.str("posterType");
            String link = points(store).get("inviteLink").getAsString() + call.user.get("inviteCode").getAsString();
            if (call.str("courseId") != null) {
                link += "&courseId=" + call.str("courseId");
            }
            if (call.str("hourId") != null) {
                link += "&hourId=" + call.str("hourId");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("posters")) {
                JsonObject poster = e.getAsJsonObject();
                if (type == null || poster.get("posterType").getAsInt() == (int) Double.parseDouble(type)) {
                    JsonObject data = new JsonObject();
                    data.add("id", poster.get("id"));
                    data.addProperty("posterImg", store.url(poster.get("img").getAsString()));
                    data.addProperty("thumbImageUrl", store.url(poster.get("thumb").getAsString()));
                    data.add("title", poster.get("title"));
                    data.add("subDes", poster.get("subDes"));
                    data.addProperty("qrContent", link);
                    list.add(data);
                }
            }
            return list;
        });

        // Points for sharing a poster, once a day: true when this call added them, false when today's were given.
        server.user("app/jf/addJfByPoster", call -> {
            if (doneToday(call.user, "poster") > 0) {
                return false;
            }
            addPoints(call.user, "poster", points(store).get("posterJf").getAsInt());
            return true;
        });

        // The day's sign-in: the first call adds the points of the streak's day, later calls add nothing.
        server.user("app/jf/sign", call -> {
            JsonObject user = call.user;
            String today = LocalDate.now().toString();
            int streak = user.has("cqdDay") ? user.get("cqdDay").getAsInt() : 0;
            int added = 0;
            if (!today.equals(str(user, "signDay"))) {
                streak = LocalDate.now().minusDays(1).toString().equals(str(user, "signDay")) ? streak + 1 : 1;
                added = dayPoints(store, streak);
                addPoints(user, "sign", added);
                user.addProperty("signDay", today);
                user.addProperty("cqdDay", streak);
            }
            JsonObject data = new JsonObject();
            data.addProperty("todayTime", System.currentTimeMillis());
            data.addProperty("addNum", added);
            data.addProperty("jfNum", user.get("jfNum").getAsInt());
            data.addProperty("cqdDay", streak);
            data.add("jfDetailUrl", points(store).get("jfDetailUrl"));
            JsonArray next = new JsonArray();
            for (int day = streak; day < streak + 4; day++) {
                next.add(dayPoints(store, day));
            }
            data.add("jfList", next);
            JsonArray tasks = new JsonArray();
            for (JsonElement e : points(store).getAsJsonArray("tasks")) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                task.addProperty("doNum", doneToday(user, task.remove("key").getAsString()));
                tasks.add(task);
            }
            data.add("jfTaskDto", tasks);
            return data;
        });
    }

    static JsonObject points(Store store) {
        return store.seed.getAsJsonObject("points");
    }

    /** The points of the n-th day of a streak: the rule's list, its last entry from then on. */
    static int dayPoints(Store store, int day) {
        JsonArray rule = points(store).getAsJsonArray("signJf");
        return rule.get(Math.min(day, rule.size()) - 1).getAsInt();
    }

    static void addPoints(JsonObject user, String type, int num) {
        user.addProperty("jfNum", (user.has("jfNum") ? user.get("jfNum").getAsInt() : 0) + num);
        if (!user.has("jfLog")) {
            user.add("jfLog", new JsonArray());
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("day", LocalDate.now().toString());
        entry.addProperty("type", type);
        entry.addProperty("num", num);
        user.getAsJsonArray("jfLog").add(entry);
    }

    static int doneToday(JsonObject user, String type) {
        int count = 0;
        if (user.has("jfLog")) {
            for (JsonElement e : user.getAsJsonArray("jfLog")) {
                JsonObject entry = e.getAsJsonObject();
                if (entry.get("day").getAsString().equals(LocalDate.now().toString()) && entry.get("type").getAsString().equals(type)) {
                    count++;
                }
            }
        }
        return count;
    }

    static String str(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : null;
    }
}
