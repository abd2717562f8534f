// Part of the stand-in server (see EduServer): search, hot words, teachers, messages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The data file's "hotSearches" ({name, count}: how often each word was searched), "teachers" (the
 * teacher list, each opening what its openType and params name) and "messages" ({userId, sendType
 * (1 system, 2 reward, 3 course), sendContent, createTime, ...}). Searches run over the catalogue's
 * "courses" (see HomeRoutes).
 */
final class ListRoutes {
    static final int PAGE_SIZE = 10;

    static void register(EduServer server) {
        Store store = server.store;

        // Courses matching the keyword (title, subtitle or short detail), the category (label1), paid
        // or free (needPay) and the course type (type); sortType 1/2 newest or oldest first, 3/4 most or
        // least learners first. The first page of a keyword search counts the word for the hot list.
        server.open("app/course/searchList", call -> {
            String key = call.str("key");
            if (key != null && !key.trim().isEmpty() && call.integer("pageNo", 1) == 1) {
                countSearch(store, key.trim());
            }
            int category = call.integer("label1", -1);
            int needPay = call.integer("needPay", -1);
            int type = call.integer("type", -1);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list("courses")) {
                JsonObject course = e.getAsJsonObject();
                if ((key == null || matches(course, key.trim()))
                        && (category < 0 || course.get("categoryId").getAsInt() == category)
                        && (needPay < 0 || course.get("needPay").getAsInt() == needPay)
                        && (type < 0 || course.get("courseType").getAsInt() == type)) {
                    found.add(course);
                }
            }
            int sort = call.integer("sortType", 1);
            Comparator<JsonObject> order = Comparator.comparingInt(c -> c.get(sort <= 2 ? "id" : "falseNum").getAsInt());
            found.sort(sort == 2 || sort == 4 ? order : order.reversed());
            JsonArray list = new JsonArray();
            for (JsonObject course : page(call, found)) {
                list.add(HomeRoutes.course(store, course));
            }
            return list;
        });

        // The most searched words first.
        server.open("app/course/hotSearchList", call -> {
            List<JsonObject> words = new ArrayList<>();
            for (JsonElement e : store.list("hotSearches")) {
                words.add(e.getAsJsonObject());
            }
            words.sort(Comparator.comparingInt((JsonObject w) -> w.get("count").getAsInt()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject word : words.subList(0, Math.min(PAGE_SIZE, words.size()))) {
                JsonObject data = new JsonObject();
                data.add("name", word.get("name"));
                list.add(data);
            }
            return list;
        });

        server.open("app/teacherList", call -> {
            List<JsonObject> teachers = new ArrayList<>();
            for (JsonElement e : store.list("teachers")) {
                teachers.add(e.getAsJsonObject());
            }
            JsonArray list = new JsonArray();
            for (JsonObject teacher : page(call, teachers)) {
                JsonObject data = teacher.deepCopy();
                data.addProperty("headimg", store.url(teacher.get("headimg").getAsString()));
                if (teacher.has("params")) {
                    data.addProperty("params", teacher.get("params").toString());
                }
                list.add(data);
            }
            return list;
        });

        // The user's messages of one sendType, newest first.
        server.user("app/user/appMsg", call -> {
            int sendType = call.integer("sendType", -1);
            List<JsonObject> messages = new ArrayList<>();
            for (JsonElement e : store.list("messages")) {
                JsonObject msg = e.getAsJsonObject();
                if (msg.get("userId").getAsInt() == call.user.get("id").getAsInt()
                        && (sendType < 0 || msg.get("sendType").getAsInt() == sendType)) {
                    messages.add(msg);
                }
            }
            messages.sort(Comparator.comparingLong((JsonObject m) -> m.get("createTime").getAsLong()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject msg : page(call, messages)) {
                JsonObject data = new JsonObject();
                for (String key : msg.keySet()) {
                    if (!key.equals("userId")) {
                        data.addProperty(key, key.equals("params") ? msg.get(key).toString() : msg.get(key).getAsString());
                    }
                }
                if (msg.has("courseId")) {
                    JsonObject course = HomeRoutes.courseById(store, msg.get("courseId").getAsInt());
                    data.addProperty("coverSmallImg", store.url(course.get("coverSmallImg").getAsString()));
                }
                list.add(data);
            }
            return list;
        });
    }

    static boolean matches(JsonObject course, String key) {
        for (String field : new String[]{"title", "subTitle", "shortDetail"}) {
            if (course.get(field).getAsString().contains(key)) {
                return true;
            }
        }
        return false;
    }

    static void countSearch(Store store, String word) {
        for (JsonElement e : store.list("hotSearches")) {
            JsonObject hot = e.getAsJsonObject();
            if (hot.get("name").getAsString().equals(word)) {
                hot.addProperty("count", hot.get("count").getAsInt() + 1);
                return;
            }
        }
        JsonObject hot = new JsonObject();
        hot.addProperty("name", word);
        hot.addProperty("count", 1);
        store.list("hotSearches").add(hot);
    }

    /** The page pageNo (from 1) of pageSize items; past the end, none. */
    static <T> List<T> page(EduServer.Call call, List<T> items) {
        int size = call.integer("pageSize", PAGE_SIZE);
        int from = (Math.max(1, call.integer("pageNo", 1)) - 1) * size;
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + size));
    }
}
