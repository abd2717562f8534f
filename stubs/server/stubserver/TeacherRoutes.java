// Part of the stand-in server (see EduServer): mentor QR, my WeChat QR, FAQ, customer service.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class TeacherRoutes {
    static void register(EduServer server) {
        Store store = server.store;
        // The mentor: the nearest inviter up the user's chain who set a WeChat QR, else the company's own.
        server.user("app/user/getCompanyWxInfo", call -> {
            JsonObject data = new JsonObject();
            JsonObject mentor = call.user;
            for (int hops = 0; hops < store.users.size() && mentor != null && mentor.has("inviterId"); hops++) {
                mentor = store.userById(mentor.get("inviterId").getAsInt());
                if (mentor != null && mentor.has("companyWxImg")) {
                    data.addProperty("companyWx", mentor.get("companyWxId").getAsString());
                    data.addProperty("companyWxUrl", store.url(mentor.get("companyWxImg").getAsString()));
                    data.addProperty("partnerId", 1);
                    return data;
                }
            }
            JsonObject company = store.seed.getAsJsonObject("companyWx");
            data.addProperty("companyWx", company.get("wxId").getAsString());
            data.addProperty("companyWxUrl", store.url(company.get("wxImg").getAsString()));
            data.addProperty("partnerId", 1);
            return data;
        });
        // The user's own WeChat: empty id and url while none is set.
        server.user("app/user/getCompanyWx", call -> {
            JsonObject data = new JsonObject();
            boolean set = call.user.has("companyWxImg");
            data.addProperty("wxId", set ? call.user.get("companyWxId").getAsString() : "");
            data.addProperty("wxUrl", set ? store.url(call.user.get("companyWxImg").getAsString()) : "");
            return data;
        });
        server.user("app/user/setCompanyWx", call -> {
            String wxId = call.str("wxId");
            if (wxId == null || wxId.trim().isEmpty()) {
                throw new EduServer.Reply(500, "请输入微信号");
            }
            Multipart.Part file = call.parts.get("file");
            if (file != null && file.fileName != null && file.bytes.length > 0) {
                String name = "companywx_" + call.user.get("id").getAsInt() + "_" + System.nanoTime()
                        + file.fileName.substring(Math.max(0, file.fileName.lastIndexOf('.')));
                store.files.put(name, file.bytes);
                call.user.addProperty("companyWxImg", name);
            } else if (!call.user.has("companyWxImg")) {
                throw new EduServer.Reply(500, "请上传二维码图片");
            }
            call.user.addProperty("companyWxId", wxId.trim());
            return true;
        });
        server.open("app/common/appQuestion", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("faqs")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.remove("content");
                list.add(item);
            }
            return list;
        });
        server.open("app/common/appQuestionDetail", call -> {
            int id = call.integer("id", 0);
            for (JsonElement e : store.list("faqs")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    return e;
                }
            }
            throw new EduServer.Reply(500, "问题不存在");
        });
        server.open("app/common/kfWxList", call -> {
            JsonObject kefu = store.seed.getAsJsonObject("kefu").deepCopy();
            for (JsonElement e : kefu.getAsJsonArray("wxInfoDtos")) {
                JsonObject item = e.getAsJsonObject();
                item.addProperty("wxUrl", store.url(item.remove("wxImg").getAsString()));
            }
            return kefu;
        });
    }
}
