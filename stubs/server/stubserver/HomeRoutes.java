// Part of the stand-in server (see EduServer): home categories, module pages, last lesson, Mine tab.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The catalogue of the data file: "categories", "courses" (chapters with hours) and "modules", each module
 * shown on the page of its categoryId and moduleType, its entries and courses opening what their
 * openType and params name. A user's "views" (the course part records them) and bound "accounts" live on
 * the user.
 */
final class HomeRoutes {
    static void register(EduServer server) {
        Store store = server.store;

        server.open("app/getCourseCategory", call -> store.list("categories"));

        // The modules of one page, in the data file's order; a page with none is an empty list.
        server.open("app/getAppModule", call -> {
            int categoryId = call.integer("categoryId", -1);
            int moduleType = call.integer("moduleType", 1);
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("modules")) {
                JsonObject module = e.getAsJsonObject();
                if (module.get("categoryId").getAsInt() == categoryId && module.get("moduleType").getAsInt() == moduleType) {
                    list.add(module(store, module));
                }
            }
            return list;
        });

        // The lesson the user viewed last; no data while the user has viewed none.
        server.user("app/course/lastView", call -> {
            JsonObject last = null;
            if (call.user.has("views")) {
                for (JsonElement e : call.user.getAsJsonArray("views")) {
                    JsonObject view = e.getAsJsonObject();
                    if (last == null || view.get("updateTime").getAsLong() >= last.get("updateTime").getAsLong()) {
                        last = view;
                    }
                }
            }
            return last == null ? null : last.deepCopy();
        });

        // The withdrawal accounts the user bound: {payType (1 Alipay, 2 WeChat), accountName}.
        server.user("app/userAccount/getAccountInfo", call -> {
            JsonObject data = new JsonObject();
            data.add("rule", store.seed.get("accountRule"));
            data.add("info", call.user.has("accounts") ? call.user.get("accounts").deepCopy() : new JsonArray());
            return data;
        });
    }

    /** A module as the app's ModuleData: entries with their image on this server, courses as Course. */
    static JsonObject module(Store store, JsonObject module) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"title", "subTitle", "style", "cateName", "openType", "h5Url"}) {
            if (module.has(key)) {
                data.add(key, module.get(key));
            }
        }
        if (module.has("params")) {
            data.addProperty("params", module.get("params").toString());
        }
        if (module.has("data")) {
            JsonArray entries = new JsonArray();
            for (JsonElement e : module.getAsJsonArray("data")) {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                if (entry.has("img")) {
                    entry.addProperty("cateImg", store.url(entry.remove("img").getAsString()));
                }
                if (entry.has("params")) {
                    entry.addProperty("params", entry.remove("params").toString());
                }
                entries.add(entry);
            }
            data.add("data", entries);
        }
        if (module.has("courses")) {
            JsonArray courses = new JsonArray();
            for (JsonElement id : module.getAsJsonArray("courses")) {
                courses.add(course(store, courseById(store, id.getAsInt())));
            }
            data.add("courseList", courses);
        }
        return data;
    }

    static JsonObject courseById(Store store, int id) {
        for (JsonElement e : store.list("courses")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new EduServer.Reply(500, "课程不存在");
    }

    /** A course as the app's Course bean (a list card): it opens the course page. */
    static JsonObject course(Store store, JsonObject course) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "title", "subTitle", "price", "marketPrice", "iosPrice", "needPay", "courseType", "falseNum"}) {
            data.add(key, course.get(key));
        }
        data.addProperty("coverImg", store.url(course.get("coverImg").getAsString()));
        data.addProperty("coverSmallImg", store.url(course.get("coverSmallImg").getAsString()));
        int hours = 0;
        for (JsonElement chapter : course.getAsJsonArray("chapters")) {
            hours += chapter.getAsJsonObject().getAsJsonArray("hours").size();
        }
        data.addProperty("totalCourseNum", hours);
        data.addProperty("cateName", course.get("title").getAsString());
        data.addProperty("openType", "1");
        JsonObject params = new JsonObject();
        params.addProperty("courseId", course.get("id").getAsString());
        data.addProperty("params", params.toString());
        return data;
    }
}
