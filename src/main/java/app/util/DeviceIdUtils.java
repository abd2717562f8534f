/*
 * Produces a per-install device UUID stored in SharedPreferences file "device_uuid" under key
 * "uuid". getDeviceUuid returns the saved value, or generates one from the Android ID and build
 * info and saves it. getEncryptedDeviceId passes that value through DeviceIdEncoder.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.util.encode.DeviceIdEncoder;

import java.util.Random;
import java.util.UUID;

/**
 * 设备唯一id
 */

public class DeviceIdUtils {

    public static void saveUuid(Context context, String uuid) {
        // apply writes asynchronously, so a reader on another process may not see the value at
        // once.
        context.getSharedPreferences("device_uuid", 0).edit().putString("uuid", uuid).apply();
    }

    public static String getDeviceInfo() {
        return Build.BRAND +
                "/" + Build.PRODUCT +
                "/" + Build.DEVICE +
                "/" + Build.ID +
                "/" + Build.VERSION.INCREMENTAL;
    }

    public static String generateUuid(Context context) {
        String uuid;
        String androidId = getAndroidId(context);
        // When the Android ID equals this specific constant, three random ints in hex replace it,
        // so the generated value differs between calls.
        if ("9774d56d682e549c".equals(androidId)) {
            Random random = new Random();
            String builder = Integer.toHexString(random.nextInt())
                    + Integer.toHexString(random.nextInt())
                    + Integer.toHexString(random.nextInt());
            uuid = builder;
        } else {
            uuid = androidId;
        }

        // The high 64 bits come from that string's hashCode and the low 64 bits from the
        // build-info hashCode. Each int is sign-extended to a long, so each half carries only 32
        // bits of variation.
        return new UUID(uuid.hashCode(), getDeviceInfo().hashCode()).toString();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    public static String getDeviceUuid(Context context) {
        String uuid = loadSavedUuid(context);

        // A missing or empty saved value triggers generation and saving, so later calls return the
        // stored value.
        if (TextUtils.isEmpty(uuid)) {
            uuid = generateUuid(context);
            saveUuid(context, uuid);
        }
        return uuid;
    }

    public static String getEncryptedDeviceId(Context context) {
        String uuid = getDeviceUuid(context);

        return DeviceIdEncoder.encode(uuid);
    }

    public static String loadSavedUuid(Context context) {
        return context.getSharedPreferences("device_uuid", 0).getString("uuid", null);
    }
}
