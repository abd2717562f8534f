// Part of the stand-in server (see EduServer): course pages, lessons, collections, views, points for watching, orders and pay.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Over the catalogue's "courses" (see HomeRoutes): a course or lesson the user may watch in full when it
 * is free (needPay 0) or bought (a paid order for it); a locked lesson hands out only its trial clip
 * (tryLongtime long, see trialOf). needPay 11 courses are sold as VIP on a web page
 * ("courseRules".vipUrl), needPay 12 courses on the pay page. On the user: "collects" (CollectRecord
 * fields), "views" (one per lesson, the newest last viewed), "orders" ({orderNo, courseId, hourId,
 * goodsId, title, coverSmallImg, money, payType, payApp, prepayid, paid, answers, createTime}). Orders
 * are created unpaid; no payment service reports here, so an order stays unpaid unless the state is set
 * on the server itself; the pay apps' answers are only recorded.
 */
final class CourseRoutes {
    static void register(EduServer server) {
        Store store = server.store;

        server.user("app/course/courseDetail", call -> detail(store, call.user, course(store, call.str("courseId")), null));

        server.user("app/course/hourDetail", call -> {
            JsonObject[] found = hour(store, call.str("hourId"));
            return detail(store, call.user, found[0], found[1]);
        });

        // The lessons of a course in order, as the catalogue lists them.
        server.user("app/course/courseCateLog", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject hour : hours(course(store, call.str("courseId")))) {
                JsonObject data = new JsonObject();
                for (String key : new String[]{"id", "title", "needPay", "falseNum", "tryLongtime"}) {
                    data.add(key, hour.get(key));
                }
                data.addProperty("sortNum", list.size() + 1);
                list.add(data);
            }
            return list;
        });

        server.user("app/course/checkCollect", call -> collectOf(call.user, call.str("courseId")) != null);

        server.user("app/course/collect", call -> {
            JsonObject course = course(store, call.str("courseId"));
            String courseId = course.get("id").getAsString();
            JsonObject record = collectOf(call.user, courseId);
            if (record == null) {
                JsonArray collects = list(call.user, "collects");
                record = new JsonObject();
                record.addProperty("id", String.valueOf(store.nextId(collects)));
                record.addProperty("courseId", courseId);
                record.addProperty("resId", courseId);
                record.addProperty("resType", "1");
                record.add("title", course.get("title"));
                record.add("subTitle", course.get("subTitle"));
                record.addProperty("coverSmallImg", store.url(course.get("coverSmallImg").getAsString()));
                record.addProperty("openType", "1");
                record.addProperty("params", courseParams(courseId, null));
                record.add("cateName", course.get("title"));
                collects.add(record);
            }
            record.addProperty("updateTime", String.valueOf(System.currentTimeMillis()));
            return true;
        });

        // Uncollects a course ({courseId}, the course page) or the records named ({ids: "[1,2]"}, the study record).
        server.user("app/course/delResCollect", call -> {
            String courseId = call.str("courseId");
            List<String> ids = ids(call);
            list(call.user, "collects").asList().removeIf(e -> courseId != null
                    ? e.getAsJsonObject().get("courseId").getAsString().equals(courseId)
                    : ids.contains(e.getAsJsonObject().get("id").getAsString()));
            return true;
        });

        server.user("app/course/collectList", call -> {
            JsonArray page = new JsonArray();
            for (JsonObject record : ListRoutes.page(call, newestFirst(list(call.user, "collects")))) {
                page.add(record.deepCopy());
            }
            return page;
        });

        // Where the user left a lesson: one record per lesson, moved to the newest on each view.
        server.user("app/course/addView", call -> {
            JsonObject[] found = hour(store, call.str("hourId"));
            JsonObject course = found[0];
            JsonObject hour = found[1];
            JsonArray views = list(call.user, "views");
            JsonObject view = null;
            for (JsonElement e : views) {
                if (e.getAsJsonObject().get("hourId").getAsInt() == hour.get("id").getAsInt()) {
                    view = e.getAsJsonObject();
                }
            }
            if (view == null) {
                view = new JsonObject();
                view.addProperty("id", store.nextId(views));
                view.add("courseId", course.get("id"));
                view.add("hourId", hour.get("id"));
                views.add(view);
            }
            view.addProperty("title", call.str("title"));
            view.addProperty("subTitle", call.str("subTitle"));
            view.addProperty("coverImg", store.url(course.get("coverImg").getAsString()));
            view.addProperty("coverSmallImg", call.str("coverSmallImg"));
            view.addProperty("browseUrl", call.str("browseUrl"));
            view.addProperty("browseTime", call.str("browseTime"));
            view.addProperty("tryBrowseTime", call.str("tryBrowseTime"));
            view.addProperty("updateTime", System.currentTimeMillis());
            view.addProperty("ctype", course.get("courseType").getAsInt());
            view.addProperty("isAudio", Boolean.parseBoolean(call.str("isAudio")));
            return true;
        });

        // The views as HistoryRecord, newest first; each opens its lesson.
        server.user("app/course/viewList", call -> {
            JsonArray page = new JsonArray();
            for (JsonObject view : ListRoutes.page(call, newestFirst(list(call.user, "views")))) {
                JsonObject record = new JsonObject();
                for (String key : view.keySet()) {
                    record.addProperty(key, view.get(key).isJsonNull() ? null : view.get(key).getAsString());
                }
                record.addProperty("courseBrowseId", view.get("id").getAsString());
                record.addProperty("openType", "2");
                record.addProperty("params", courseParams(view.get("courseId").getAsString(), view.get("hourId").getAsString()));
                record.add("cateName", view.get("title"));
                page.add(record);
            }
            return page;
        });

        server.user("app/course/delView", call -> {
            List<String> ids = ids(call);
            list(call.user, "views").asList().removeIf(e -> ids.contains(e.getAsJsonObject().get("id").getAsString()));
            return true;
        });

        // Points for watching, once a day: true when this call added them, false when today's were given.
        server.user("app/jf/courseJf", call -> {
            if (PointsRoutes.doneToday(call.user, "course") > 0) {
                return false;
            }
            PointsRoutes.addPoints(call.user, "course", rules(store).get("watchJf").getAsInt());
            return true;
        });

        // The open order for a course, created unpaid.
        server.user("app/order/toPay", call -> {
            JsonObject order = order(store, call);
            JsonObject data = new JsonObject();
            for (String key : new String[]{"courseId", "hourId", "title", "coverSmallImg", "money", "payType"}) {
                if (order.has(key) && !order.get(key).isJsonNull()) {
                    data.addProperty(key, order.get(key).getAsString());
                }
            }
            return data;
        });

        // The order string the Alipay SDK is handed.
        server.user("app/order/aliPay", call -> {
            JsonObject order = order(store, call);
            order.addProperty("payApp", "ali");
            return "out_trade_no=" + order.get("orderNo").getAsString() + "&total_amount=" + order.get("money").getAsString()
                    + "&subject=" + order.get("title").getAsString();
        });

        // The request the WeChat SDK is handed, signed over its fields.
        server.user("app/order/wxAppPay", call -> {
            JsonObject order = order(store, call);
            order.addProperty("payApp", "wx");
            order.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
            JsonObject data = new JsonObject();
            data.add("appId", rules(store).get("wxAppId"));
            data.add("mchid", rules(store).get("wxMchId"));
            data.add("prepayid", order.get("prepayid"));
            data.addProperty("payPackage", "Sign=WXPay");
            data.addProperty("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder text = new StringBuilder();
            for (String key : new String[]{"appId", "mchid", "noncestr", "payPackage", "prepayid", "timestamp"}) {
                text.append(key).append('=').append(data.get(key).getAsString()).append('&');
            }
            data.addProperty("sign", EduServer.md5(text.toString()).toUpperCase());
            return data;
        });

        // The pay apps' answers are recorded on their order; the reply is whether the order is paid.
        server.user("app/order/aliPayAppNotify", call -> {
            String answer = call.str("resultInfo");
            return answered(call.user, "orderNo", tradeNo(answer), answer);
        });

        server.user("app/order/wxAppPayNotify", call -> answered(call.user, "prepayid", call.str("prepayid"), call.body));
    }

    static JsonObject rules(Store store) {
        return store.seed.getAsJsonObject("courseRules");
    }

    static JsonObject course(Store store, String id) {
        if (id == null || !id.matches("\\d+")) {
            throw new EduServer.Reply(500, "课程不存在");
        }
        return HomeRoutes.courseById(store, Integer.parseInt(id));
    }

    static List<JsonObject> hours(JsonObject course) {
        List<JsonObject> hours = new ArrayList<>();
        for (JsonElement chapter : course.getAsJsonArray("chapters")) {
            for (JsonElement hour : chapter.getAsJsonObject().getAsJsonArray("hours")) {
                hours.add(hour.getAsJsonObject());
            }
        }
        return hours;
    }

    /** {course, hour} of a lesson id. */
    static JsonObject[] hour(Store store, String id) {
        for (JsonElement e : store.list("courses")) {
            for (JsonObject hour : hours(e.getAsJsonObject())) {
                if (hour.get("id").getAsString().equals(id)) {
                    return new JsonObject[]{e.getAsJsonObject(), hour};
                }
            }
        }
        throw new EduServer.Reply(500, "课时不存在");
    }

    static boolean bought(JsonObject user, String courseId) {
        for (JsonElement e : list(user, "orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("paid").getAsBoolean() && order.has("courseId") && order.get("courseId").getAsString().equals(courseId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A course (hour null) or one of its lessons as the app's CourseDetail. A course has no media of
     * its own: its catalogue picks the lesson to play. What the user may not watch in full is behind
     * payFlag, with its trial clip, or no URL when it has none.
     */
    static JsonObject detail(Store store, JsonObject user, JsonObject course, JsonObject hour) {
        String courseId = course.get("id").getAsString();
        JsonObject item = hour != null ? hour : course;
        int needPay = item.get("needPay").getAsInt();
        JsonObject data = new JsonObject();
        data.add("id", item.get("id"));
        data.addProperty("openType", hour != null ? 2 : 1);
        for (String key : new String[]{"shareUrl", "audioFlag", "subTitle", "title", "shortDetail", "detail", "price",
                "marketPrice", "courseType", "falsePayNum", "falseNum"}) {
            data.add(key, course.get(key));
        }
        data.addProperty("totalCourseNum", hours(course).size());
        data.addProperty("updateCourseNum", hours(course).size());
        data.addProperty("coverImg", store.url(course.get("coverImg").getAsString()));
        data.addProperty("coverSmallImg", store.url(course.get("coverSmallImg").getAsString()));
        data.addProperty("needPay", needPay);
        data.addProperty("payFlag", needPay != 0 && !bought(user, courseId));
        boolean vip = course.get("needPay").getAsInt() == 11;
        data.addProperty("h5Url", vip ? rules(store).get("vipUrl").getAsString() + "?courseId=" + courseId : "");
        data.addProperty("buyTip", vip ? "开通VIP 看全部课程" : "购买课程 ￥" + course.get("price").getAsString());
        if (hour != null) {
            boolean locked = data.get("payFlag").getAsBoolean();
            String media = hour.get(course.get("audioFlag").getAsBoolean() ? "audio" : "video").getAsString();
            String trial = hour.get("tryLongtime").getAsString().matches("[0:]*") ? "" : store.url(trialOf(media));
            data.add("title", hour.get("title"));
            data.addProperty("subTitle", course.get("title").getAsString());
            data.add("shortDetail", course.get("detail"));
            data.add("falseNum", hour.get("falseNum"));
            data.add("tryLongtime", hour.get("tryLongtime"));
            data.add("videoLongtime", hour.get("videoLongtime"));
            data.addProperty("cantry", locked && !trial.isEmpty() ? 1 : 0);
            data.addProperty("tryUrl", trial);
            data.addProperty("videoUrl", locked ? trial : store.url(media));
        }
        return data;
    }

    /** A lesson's trial clip: its file name with "_try". */
    static String trialOf(String media) {
        return media.replaceFirst("(\\.\\w+)$", "_try$1");
    }

    static JsonObject collectOf(JsonObject user, String courseId) {
        for (JsonElement e : list(user, "collects")) {
            if (e.getAsJsonObject().get("courseId").getAsString().equals(courseId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String courseParams(String courseId, String hourId) {
        JsonObject params = new JsonObject();
        params.addProperty("courseId", courseId);
        if (hourId != null) {
            params.addProperty("hourId", hourId);
        }
        return params.toString();
    }

    static JsonArray list(JsonObject user, String key) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }

    static List<JsonObject> newestFirst(JsonArray items) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : items) {
            list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingLong((JsonObject o) -> o.get("updateTime").getAsLong()).reversed());
        return list;
    }

    /** The ids of {ids: "[1,2]"}. */
    static List<String> ids(EduServer.Call call) {
        List<String> ids = new ArrayList<>();
        String text = call.str("ids");
        if (text != null && text.trim().startsWith("[")) {
            for (JsonElement id : JsonParser.parseString(text).getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    /**
     * The user's open order for what the call buys: a course ({courseId}), else the goods of a web page
     * ({goodsId, goodsName, payMoney}); a new unpaid one when there is none.
     */
    static JsonObject order(Store store, EduServer.Call call) {
        String courseId = call.str("courseId");
        JsonObject course = null;
        if (courseId != null || call.str("goodsId") == null) {
            course = course(store, courseId);
            if (course.get("needPay").getAsInt() == 0) {
                throw new EduServer.Reply(500, "免费课程无需购买");
            }
            if (bought(call.user, courseId)) {
                throw new EduServer.Reply(500, "已购买该课程");
            }
        }
        String key = course != null ? "courseId" : "goodsId";
        String id = course != null ? courseId : call.str("goodsId");
        JsonArray orders = list(call.user, "orders");
        for (JsonElement e : orders) {
            JsonObject order = e.getAsJsonObject();
            if (!order.get("paid").getAsBoolean() && order.has(key) && order.get(key).getAsString().equals(id)) {
                return order;
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "ZB" + System.currentTimeMillis() + (orders.size() + 1));
        order.addProperty(key, id);
        order.addProperty("hourId", call.str("hourId"));
        if (course != null) {
            order.add("title", course.get("title"));
            order.addProperty("coverSmallImg", store.url(course.get("coverSmallImg").getAsString()));
            order.add("money", course.get("price"));
        } else {
            String money = String.valueOf(call.str("payMoney")).replaceAll("[^0-9.]", "");
            if (money.isEmpty()) {
                throw new EduServer.Reply(500, "金额错误");
            }
            order.addProperty("title", call.str("goodsName") != null ? call.str("goodsName") : id);
            order.addProperty("money", money);
        }
        order.addProperty("payType", call.str("payType"));
        order.addProperty("paid", false);
        order.addProperty("createTime", System.currentTimeMillis());
        orders.add(order);
        return order;
    }

    /** The trade number in an Alipay answer: its JSON's out_trade_no, or an order string's. */
    static String tradeNo(String answer) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("out_trade_no\"?\\s*[=:]\\s*\"?([\\w]+)").matcher(String.valueOf(answer));
        return m.find() ? m.group(1) : null;
    }

    static boolean answered(JsonObject user, String key, String value, String answer) {
        for (JsonElement e : list(user, "orders")) {
            JsonObject order = e.getAsJsonObject();
            if (value != null && order.has(key) && order.get(key).getAsString().equals(value)) {
                if (!order.has("answers")) {
                    order.add("answers", new JsonArray());
                }
                order.getAsJsonArray("answers").add(answer);
                return order.get("paid").getAsBoolean();
            }
        }
        throw new EduServer.Reply(500, "订单不存在");
    }
}
