// Part of the stand-in server (see EduServer): its state, in memory, seeded from seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {
    /** How long an SMS code stays good. */
    static final long SMS_TTL_MS = 5 * 60 * 1000;

    final EduServer server;
    public final JsonObject seed;
    public final JsonArray users;
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> smsExpiry = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new Random();

    Store(EduServer server) {
        this.server = server;
        this.seed = EduServer.readSeed();
        this.users = seed.getAsJsonArray("users");
    }

    /** Back to the data file's state, as after a restart of the server. */
    public synchronized void reset() {
        JsonObject fresh = EduServer.readSeed();
        while (users.size() > 0) {
            users.remove(0);
        }
        users.addAll(fresh.getAsJsonArray("users"));
        fresh.add("users", users);
        for (String key : new java.util.ArrayList<>(seed.keySet())) {
            seed.remove(key);
        }
        for (Map.Entry<String, JsonElement> e : fresh.entrySet()) {
            seed.add(e.getKey(), e.getValue());
        }
        tokens.clear();
        smsCodes.clear();
        smsExpiry.clear();
        files.clear();
    }

    public JsonArray list(String key) {
        return seed.getAsJsonArray(key);
    }

    /** An address on this server for a file it hands out. */
    public String url(String fileName) {
        return server.baseUrl() + "files/" + fileName;
    }

    public JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : userById(id);
    }

    public JsonObject userById(int id) {
        for (JsonElement u : users) {
            if (u.getAsJsonObject().get("id").getAsInt() == id) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject userByPhone(String phone) {
        for (JsonElement u : users) {
            JsonObject user = u.getAsJsonObject();
            if (user.has("phone") && user.get("phone").getAsString().equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** Starts a session: a fresh token for the user. */
    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    /** Ends every session of the user. */
    public void logout(JsonObject user) {
        tokens.values().removeIf(id -> id == user.get("id").getAsInt());
    }

    /** The SMS gateway's stand-in: a six-digit code, printed where a phone would receive it. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        smsExpiry.put(phone, System.currentTimeMillis() + SMS_TTL_MS);
        System.out.println("[SMS to " + phone + "] 验证码 " + code);
        return code;
    }

    /** The last code sent to the phone that is still good, as the phone's owner would read it. */
    public String lastSms(String phone) {
        Long expiry = smsExpiry.get(phone);
        return expiry != null && expiry >= System.currentTimeMillis() ? smsCodes.get(phone) : null;
    }

    /** Checks and spends a code. */
    public void checkSms(String phone, String code) {
        String expected = lastSms(phone);
        if (expected == null || !expected.equals(code)) {
            throw new EduServer.Reply(500, "验证码错误");
        }
        smsCodes.remove(phone);
        smsExpiry.remove(phone);
    }

    public int nextId(JsonArray items) {
        int max = 0;
        for (JsonElement e : items) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }
}
