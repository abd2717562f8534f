/*
 * Static helpers that turn objects into JSON and back with a new Gson instance for each call, plus
 * a reflective conversion from an object to a map. Most helpers catch exceptions, log them and
 * return null instead of throwing; toJsonTree does not catch.
 */
package app.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonUtils {
    public static final String TAG = "GsonUtils";

    public static <T> T fromJson(String str, Type type) {
        Gson gson = new Gson();
        T result = null;
        try {
            // A parse error or a type mismatch is caught below, leaving the result null.
            result = gson.fromJson(str, type);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return result;
    }

    public static <T> List<T> fromJsonArray(String str, Class<T[]> clazz) {
        T[] arr = null;
        List<T> lis = null;
        try {
            arr = new Gson().fromJson(str, clazz);
            lis = new ArrayList<>();
            // Arrays.asList gives a fixed-size list backed by the array, so add or remove on the
            // result throws UnsupportedOperationException.
            lis = Arrays.asList(arr);
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
        return lis;
    }

    public static <T> String toJson(T t) {
        String result = null;
        try {
            result = new Gson().toJson(t);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return result;
    }

    public static <T> JsonElement toJsonTree(T dto) {
        // Unlike the other helpers, this one does not catch, so any Gson exception reaches the
        // caller.
        return (new Gson()).toJsonTree(dto);
    }

    public static Map<String, Object> toMap(Object bean) {
        Map<String, Object> returnMap = null;
        try {
            returnMap = new HashMap<>();
            // Only fields declared on the runtime class are read, static ones included; fields
            // inherited from superclasses are not.
            Field[] fields = bean.getClass().getDeclaredFields();
            for (Field f : fields) {
                f.setAccessible(true);
                // Fields whose value is null are left out of the map.
                if (f.get(bean) != null) {
                    returnMap.put(f.getName(), f.get(bean));
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // If reading a field fails, the entries gathered before the failure are still returned.
        return returnMap;
    }

}
