// Part of the stand-in server (see EduServer): version, avatar, nickname, account security.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

/**
 * The app's version and its package file; a user's avatar and nickname; the account-security SMS
 * check; a phone or WeChat change, allowed once per period of the data file (changePeriodDays) for
 * each kind (checkType 1 phone, 2 WeChat, 3 Alipay; the user's "changedAt" holds when each last
 * changed); the bound accounts in the user's "accounts" ({payType 1 Alipay or 2 WeChat, accountName}, as
 * app/userAccount/getAccountInfo lists them), WeChat also as the user's wxUid for WeChat login.
 */
final class SettingRoutes {
    static final long DAY_MS = 24L * 60 * 60 * 1000;
    /** How long a passed account-security SMS check lets the user bind an account. */
    static final long CHECK_TTL_MS = 10 * 60 * 1000;

    static void register(EduServer server) {
        Store store = server.store;

        server.open("app/checkVersion", call -> {
            JsonObject version = store.seed.getAsJsonObject("version");
            String file = "zenbeza-" + version.get("version").getAsString() + ".apk";
            byte[] bytes = store.files.computeIfAbsent(file, name -> packageFile(version));
            JsonObject data = version.deepCopy();
            data.addProperty("downloadUrl", store.url(file));
            data.addProperty("apkMd5", EduServer.md5(new String(bytes, StandardCharsets.UTF_8)));
            return data;
        });

        server.user("app/user/updateHeadImg", call -> {
            Multipart.Part part = call.parts.get("file");
            if (part == null || part.fileName == null || part.bytes.length == 0) {
                throw new EduServer.Reply(500, "请选择图片");
            }
            String name = "head_" + call.user.get("id").getAsInt() + "_" + store.files.size()
                    + part.fileName.substring(Math.max(0, part.fileName.lastIndexOf('.')));
            store.files.put(name, part.bytes);
            call.user.addProperty("headImg", store.url(name));
            return true;
        });

        // Success with no data: the app's NicknameObserver takes a code-200 reply without data as done.
        server.user("app/user/updateNickName", call -> {
            String nickName = call.str("nickName");
            if (nickName == null || nickName.trim().isEmpty()) {
                throw new EduServer.Reply(500, "昵称不能为空");
            }
            call.user.addProperty("nickName", nickName.trim());
            throw new EduServer.Reply(200, "修改成功");
        });

        server.user("app/userAccount/setAccountSendSms", call -> {
            store.sendSms(call.user.get("phone").getAsString());
            return true;
        });

        server.user("app/userAccount/checkSetAccountSms", call -> {
            store.checkSms(call.user.get("phone").getAsString(), call.str("smsCode"));
            call.user.addProperty("accountCheckedAt", System.currentTimeMillis());
            return true;
        });

        // Code 200 either way: data true lets the user on, none shows the message.
        server.user("app/user/checkChangeTime", call -> {
            refuseWithinPeriod(store, call.user, call.integer("checkType", 0), 200);
            return true;
        });

        server.user("app/user/changePhoneSendSms", call -> {
            String phone = newPhone(store, call);
            store.sendSms(phone);
            return true;
        });

        server.user("app/user/changePhone", call -> {
            refuseWithinPeriod(store, call.user, 1, 500);
            String phone = newPhone(store, call);
            store.checkSms(phone, call.str("smsCode"));
            call.user.addProperty("phone", phone);
            changed(call.user, 1);
            store.logout(call.user);
            return true;
        });

        server.user("app/userAccount/delTbAccount", call -> {
            int payType = call.integer("type", 0);
            if (payType != 1 && payType != 2) {
                throw new EduServer.Reply(500, "账号类型错误");
            }
            if (!unbind(call.user, payType)) {
                throw new EduServer.Reply(500, payType == 1 ? "未绑定支付宝" : "未绑定微信");
            }
            if (payType == 2) {
                call.user.addProperty("wxUid", "");
                call.user.addProperty("wxNickName", "");
            }
            return true;
        });

        server.user("app/user/changeWxInfo", call -> {
            JsonObject user = call.user;
            if (!user.has("accountCheckedAt")
                    || user.get("accountCheckedAt").getAsLong() + CHECK_TTL_MS < System.currentTimeMillis()) {
                throw new EduServer.Reply(500, "请先验证手机号");
            }
            refuseWithinPeriod(store, user, 2, 500);
            String unionid = call.str("unionid");
            if (unionid == null || unionid.isEmpty()) {
                throw new EduServer.Reply(500, "微信授权失败");
            }
            JsonObject owner = LoginRoutes.wxUser(store, unionid);
            if (owner != null && owner != user) {
                throw new EduServer.Reply(500, "该微信已绑定其他账号");
            }
            user.remove("accountCheckedAt");
            user.addProperty("wxUid", unionid);
            user.addProperty("wxNickName", call.str("nickName"));
            unbind(user, 2);
            JsonObject account = new JsonObject();
            account.addProperty("payType", 2);
            account.addProperty("accountName", call.str("nickName"));
            user.getAsJsonArray("accounts").add(account);
            changed(user, 2);
            return true;
        });
    }

    /** The package the version names: a stand-in file with the version in it. */
    static byte[] packageFile(JsonObject version) {
        StringBuilder text = new StringBuilder();
        while (text.length() < 64 * 1024) {
            text.append("zenbeza ").append(version.get("version").getAsString()).append('\n');
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A change of this kind within the data file's period is refused with the date it is allowed again. */
    static void refuseWithinPeriod(Store store, JsonObject user, int type, int code) {
        JsonObject changedAt = user.has("changedAt") ? user.getAsJsonObject("changedAt") : new JsonObject();
        String key = String.valueOf(type);
        int days = store.seed.get("changePeriodDays").getAsInt();
        if (changedAt.has(key) && changedAt.get(key).getAsLong() + days * DAY_MS > System.currentTimeMillis()) {
            String next = new SimpleDateFormat("yyyy-MM-dd").format(new Date(changedAt.get(key).getAsLong() + days * DAY_MS));
            throw new EduServer.Reply(code, days + "天内只能修改一次，请于" + next + "后再试");
        }
    }

    /** Removes the user's bound account of the kind (1 Alipay, 2 WeChat); false if there was none. */
    static boolean unbind(JsonObject user, int payType) {
        if (!user.has("accounts")) {
            user.add("accounts", new JsonArray());
        }
        Iterator<JsonElement> accounts = user.getAsJsonArray("accounts").iterator();
        while (accounts.hasNext()) {
            if (accounts.next().getAsJsonObject().get("payType").getAsInt() == payType) {
                accounts.remove();
                return true;
            }
        }
        return false;
    }

    static void changed(JsonObject user, int type) {
        if (!user.has("changedAt")) {
            user.add("changedAt", new JsonObject());
        }
        user.getAsJsonObject("changedAt").addProperty(String.valueOf(type), System.currentTimeMillis());
    }

    /** The new phone of a change: well formed, not the user's own, not another user's. */
    static String newPhone(Store store, EduServer.Call call) {
        String phone = call.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new EduServer.Reply(500, "手机号格式不正确");
        }
        if (phone.equals(LoginRoutes.text(call.user, "phone"))) {
            throw new EduServer.Reply(500, "新手机号不能与原手机号相同");
        }
        if (store.userByPhone(phone) != null) {
            throw new EduServer.Reply(500, "该手机号已被注册");
        }
        return phone;
    }
}
