package app.util.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the device id for the request's "device" parameter (URL-safe Base64).
 */
public class DeviceIdEncoder {

    public static String encode(String deviceId) {
        return Base64.encodeToString(deviceId.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
