// Part of the stand-in server (see EduServer): login and session.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A known phone logs in with an SMS code; an unknown one needs a user's invite code and becomes a new
 * user. A WeChat account logs in once it is bound to a user (wxUid = its unionid); binding takes a phone
 * and its SMS code, as for a phone login.
 */
final class LoginRoutes {
    /** The fields of the app's LoginData bean that a user record may hold. */
    static final String[] PROFILE = {"headImg", "id", "inviteCode", "inviteNum", "isSay", "isValid", "isWithdraw",
            "jfNum", "nickName", "partnerId", "phone", "remainMoney", "role", "roleName", "sex", "sourceType",
            "surplusInviteNum", "vipEndTime", "wxNickName", "wxUid"};

    static void register(EduServer server) {
        Store store = server.store;

        server.open("app/checkPhoneOrInviteCode", call -> {
            String phone = call.str("phone");
            if (phone != null && !phone.isEmpty()) {
                if (store.userByPhone(phone) == null) {
                    throw new EduServer.Reply(500, "该手机号未注册，请填写邀请码");
                }
                return true;
            }
            inviter(store, call.str("inviteCode"));
            return true;
        });

        // The invite waiting for a phone that a user invited; none: an empty reply, the user types one.
        server.open("app/getInviteCode", call -> {
            JsonObject data = new JsonObject();
            for (JsonElement e : store.list("invites")) {
                if (e.getAsJsonObject().get("phone").getAsString().equals(call.str("phone"))) {
                    data.addProperty("inviteCoe", e.getAsJsonObject().get("inviteCode").getAsString());
                }
            }
            return data;
        });

        server.open("app/sendLoginCode", call -> {
            String phone = call.str("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new EduServer.Reply(500, "手机号格式不正确");
            }
            if (store.userByPhone(phone) == null) {
                inviter(store, call.str("inviteCode"));
            }
            store.sendSms(phone);
            // Success with a message and no data, as the app's SimpleResultSubscriber expects.
            throw new EduServer.Reply(200, "验证码已发送");
        });

        server.open("app/login", call -> {
            String phone = call.str("phone");
            JsonObject user = phone == null ? null : store.userByPhone(phone);
            JsonObject inviter = user == null ? inviter(store, call.str("inviteCode")) : null;
            store.checkSms(phone, call.str("smsCode"));
            if (user == null) {
                user = newUser(store, inviter, phone, "学员" + phone.substring(phone.length() - 4), "");
            }
            return session(store, user);
        });

        server.open("app/wxLoginCheck", call -> wxUser(store, call.str("unionid")) != null);

        server.open("app/wxLogin", call -> {
            String unionid = call.str("unionid");
            if (unionid == null || unionid.isEmpty()) {
                throw new EduServer.Reply(500, "微信授权失败");
            }
            JsonObject user = wxUser(store, unionid);
            if (user == null) {
                String phone = call.str("phone");
                if (phone == null || phone.isEmpty()) {
                    throw new EduServer.Reply(500, "请先绑定手机号");
                }
                user = store.userByPhone(phone);
                if (user != null && !text(user, "wxUid").isEmpty()) {
                    throw new EduServer.Reply(500, "该手机号已绑定其他微信");
                }
                JsonObject inviter = user == null ? inviter(store, call.str("inviteCode")) : null;
                store.checkSms(phone, call.str("smsCode"));
                if (user == null) {
                    user = newUser(store, inviter, phone, "", call.str("headImg"));
                }
                user.addProperty("wxUid", unionid);
                user.addProperty("wxNickName", call.str("nickName"));
            }
            return session(store, user);
        });

        server.user("app/user/userInfo", call -> profile(call.user));

        server.user("app/logout", call -> {
            store.logout(call.user);
            return null;
        });
    }

    /** The user whose invite code this is. */
    static JsonObject inviter(Store store, String inviteCode) {
        if (inviteCode == null || inviteCode.isEmpty()) {
            throw new EduServer.Reply(500, "请填写邀请码");
        }
        for (JsonElement e : store.users) {
            if (inviteCode.equalsIgnoreCase(text(e.getAsJsonObject(), "inviteCode"))) {
                return e.getAsJsonObject();
            }
        }
        throw new EduServer.Reply(500, "邀请码不存在");
    }

    static JsonObject wxUser(Store store, String unionid) {
        for (JsonElement e : store.users) {
            if (unionid != null && !unionid.isEmpty() && unionid.equals(text(e.getAsJsonObject(), "wxUid"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new user, who keeps the one that invited them (the mentor chain of getCompanyWxInfo). */
    static JsonObject newUser(Store store, JsonObject inviter, String phone, String nickName, String headImg) {
        JsonObject user = new JsonObject();
        int id = store.nextId(store.users);
        user.addProperty("id", id);
        user.addProperty("inviterId", inviter.get("id").getAsInt());
        user.addProperty("phone", phone);
        user.addProperty("nickName", nickName);
        user.addProperty("headImg", headImg == null ? "" : headImg);
        user.addProperty("inviteCode", "ZB" + (1000 + id));
        user.addProperty("role", 1);
        user.addProperty("roleName", "学员");
        user.addProperty("wxUid", "");
        user.addProperty("wxNickName", "");
        store.users.add(user);
        return user;
    }

    /** The user's LoginData with a fresh token. */
    static JsonObject session(Store store, JsonObject user) {
        JsonObject data = profile(user);
        data.addProperty("token", store.login(user));
        return data;
    }

    static JsonObject profile(JsonObject user) {
        JsonObject data = new JsonObject();
        for (String key : PROFILE) {
            if (user.has(key)) {
                data.add(key, user.get(key).deepCopy());
            }
        }
        return data;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
