// Part of the stand-in server (see EduServer): wallet, withdrawals, bills, bound accounts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A user's wallet is the data file's "walletBills" of the user ({userId, id, title, mtype 1 earning or
 * 2 withdrawal, money (a withdrawal negative), createTime ms}): the balance is their sum, the income the
 * sum of the earnings. "walletRule" holds the withdrawal explanation, the page size of the bill list and
 * the consume check: at most `times` withdrawals within `periodDays` days. A withdrawal goes to the
 * user's bound account of its kind (the user's "accounts", see SettingRoutes).
 */
final class WalletRoutes {
    static void register(EduServer server) {
        Store store = server.store;

        server.user("app/user/myAccount", call -> {
            BigDecimal balance = BigDecimal.ZERO;
            BigDecimal income = BigDecimal.ZERO;
            for (JsonObject bill : bills(store, call.user)) {
                BigDecimal money = bill.get("money").getAsBigDecimal();
                balance = balance.add(money);
                if (money.signum() > 0) {
                    income = income.add(money);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("remainMoney", balance.setScale(2).toPlainString());
            data.addProperty("totalIncome", income.setScale(2).toPlainString());
            data.add("withDrawExplain", rule(store).get("explain"));
            return data;
        });

        server.user("app/wd/wdConsumeCheck", call -> {
            JsonObject data = new JsonObject();
            String refusal = periodRefusal(store, call.user);
            data.addProperty("flag", refusal == null);
            data.addProperty("msg", refusal == null ? "可以提现" : refusal);
            return data;
        });

        // Success has no data: the app shows the reply's message (handleResponse keeps the reply).
        server.user("app/wd/wdWithdraw", call -> {
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.str("amount"));
            } catch (RuntimeException e) {
                throw new EduServer.Reply(500, "请输入正确的提现金额");
            }
            if (amount.signum() <= 0 || amount.scale() > 2) {
                throw new EduServer.Reply(500, "请输入正确的提现金额");
            }
            BigDecimal balance = BigDecimal.ZERO;
            for (JsonObject bill : bills(store, call.user)) {
                balance = balance.add(bill.get("money").getAsBigDecimal());
            }
            if (amount.compareTo(balance) > 0) {
                throw new EduServer.Reply(500, "余额不足");
            }
            int wdBy = call.integer("wdBy", 0);
            if (wdBy != 1 && wdBy != 2) {
                throw new EduServer.Reply(500, "请选择提现方式");
            }
            String account = boundAccount(call.user, wdBy);
            if (account == null) {
                throw new EduServer.Reply(500, wdBy == 1 ? "请先绑定支付宝" : "请先绑定微信");
            }
            String refusal = periodRefusal(store, call.user);
            if (refusal != null) {
                throw new EduServer.Reply(500, refusal);
            }
            JsonArray all = store.list("walletBills");
            JsonObject bill = new JsonObject();
            bill.addProperty("userId", call.user.get("id").getAsInt());
            bill.addProperty("id", store.nextId(all));
            bill.addProperty("title", (wdBy == 1 ? "提现到支付宝 " : "提现到微信 ") + account);
            bill.addProperty("mtype", 2);
            bill.addProperty("money", amount.negate().setScale(2).toPlainString());
            bill.addProperty("createTime", System.currentTimeMillis());
            all.add(bill);
            throw new EduServer.Reply(200, "提现申请已提交，预计1-3个工作日到账");
        });

        // Binds (or replaces) the Alipay account, after the account-security SMS check.
        server.user("app/user/setAliAccount", call -> {
            JsonObject user = call.user;
            if (!user.has("accountCheckedAt")
                    || user.get("accountCheckedAt").getAsLong() + SettingRoutes.CHECK_TTL_MS < System.currentTimeMillis()) {
                throw new EduServer.Reply(500, "请先验证手机号");
            }
            String account = call.str("tbAccount");
            String name = call.str("tbName");
            if (account == null || account.isEmpty()) {
                throw new EduServer.Reply(500, "请输入支付宝账号");
            }
            if (name == null || name.isEmpty()) {
                throw new EduServer.Reply(500, "请输入真实姓名");
            }
            SettingRoutes.refuseWithinPeriod(store, user, 3, 500);
            user.remove("accountCheckedAt");
            SettingRoutes.unbind(user, 1);
            JsonObject bound = new JsonObject();
            bound.addProperty("payType", 1);
            bound.addProperty("accountName", account);
            bound.addProperty("realName", name);
            user.getAsJsonArray("accounts").add(bound);
            SettingRoutes.changed(user, 3);
            return true;
        });

        // The user's bills, newest first, a page of the rule's pageSize; createDay names the month.
        server.user("app/wd/walletList", call -> {
            List<JsonObject> bills = bills(store, call.user);
            bills.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            int size = rule(store).get("pageSize").getAsInt();
            int from = Math.max(0, call.integer("pageNo", 1) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(bills.size(), from + size); i++) {
                JsonObject bill = bills.get(i).deepCopy();
                bill.remove("userId");
                bill.addProperty("createDay", new SimpleDateFormat("yyyy-MM").format(new Date(bill.get("createTime").getAsLong())));
                page.add(bill);
            }
            return page;
        });
    }

    static JsonObject rule(Store store) {
        return store.seed.getAsJsonObject("walletRule");
    }

    static List<JsonObject> bills(Store store, JsonObject user) {
        List<JsonObject> bills = new ArrayList<>();
        for (JsonElement e : store.list("walletBills")) {
            if (e.getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) {
                bills.add(e.getAsJsonObject());
            }
        }
        return bills;
    }

    static String boundAccount(JsonObject user, int payType) {
        if (user.has("accounts")) {
            for (JsonElement e : user.getAsJsonArray("accounts")) {
                if (e.getAsJsonObject().get("payType").getAsInt() == payType) {
                    return e.getAsJsonObject().get("accountName").getAsString();
                }
            }
        }
        return null;
    }

    /** The consume check: null while the user may withdraw, else why not and from when. */
    static String periodRefusal(Store store, JsonObject user) {
        JsonObject rule = rule(store);
        int days = rule.get("periodDays").getAsInt();
        long since = System.currentTimeMillis() - days * SettingRoutes.DAY_MS;
        List<Long> within = new ArrayList<>();
        for (JsonObject bill : bills(store, user)) {
            if (bill.get("mtype").getAsInt() == 2 && bill.get("createTime").getAsLong() > since) {
                within.add(bill.get("createTime").getAsLong());
            }
        }
        if (within.size() < rule.get("times").getAsInt()) {
            return null;
        }
        long next = within.stream().min(Long::compare).get() + days * SettingRoutes.DAY_MS;
        return days + "天内只能提现" + rule.get("times").getAsInt() + "次，请于"
                + new SimpleDateFormat("yyyy-MM-dd").format(new Date(next)) + "后再试";
    }
}
