/*
 * Static factories, each returning a new JSONObject. All but two start from event(), which puts
 * type, platform and tag, and then add their own fields. buildInfoJson and buildIndexedParamsJson
 * skip event() and carry no platform or tag. Content events go through contentJson. No state is
 * shared, so the order of calls does not matter.
 */
package app.share.tasks;

import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Builds the JSON of the share events the Send*Task classes hand to ShareMessenger. Every event
 * names its kind under "type"; a platform goes by its SHARE_MEDIA name.
 */
public class ShareJsonBuilder {

    public static JSONObject buildInfoJson() throws JSONException {
        // time is System.currentTimeMillis at the moment of building, in milliseconds since the
        // epoch.
        return new JSONObject().put("type", "info").put("time", System.currentTimeMillis());
    }

    public static JSONObject buildKeyJson(SHARE_MEDIA platform, String tag) throws JSONException {
        return event("key", platform, tag);
    }

    public static JSONObject buildFlagJson(boolean flag, SHARE_MEDIA platform, String tag) throws JSONException {
        return event("flag", platform, tag).put("flag", flag);
    }

    public static JSONObject buildResultJson(SHARE_MEDIA platform, String tag, String result, String message) throws JSONException {
        return event("result", platform, tag).put("result", result).put("message", message);
    }

    /**
     * This has the same fields as buildResultJson and buildAltMessageJson. Only the type string
     * (result, message, alt_message) tells the three apart.
     */
    public static JSONObject buildMessageJson(SHARE_MEDIA platform, String tag, String result, String message) throws JSONException {
        return event("message", platform, tag).put("result", result).put("message", message);
    }

    public static JSONObject buildAltMessageJson(SHARE_MEDIA platform, String tag, String result, String message) throws JSONException {
        return event("alt_message", platform, tag).put("result", result).put("message", message);
    }

    public static JSONObject buildParamsJson(Map params, SHARE_MEDIA platform, String tag) throws JSONException {
        // The map's entries are put into a nested JSONObject under the params key.
        return event("params", platform, tag).put("params", new JSONObject(params));
    }

    public static JSONObject buildParamsFlagJson(Map params, boolean flag, SHARE_MEDIA platform, String tag) throws JSONException {
        return event("params_flag", platform, tag).put("params", new JSONObject(params)).put("flag", flag);
    }

    public static JSONObject buildIndexedParamsJson(Map params, int id) throws JSONException {
        return new JSONObject().put("type", "indexed_params").put("id", id).put("params", new JSONObject(params));
    }

    public static JSONObject buildShareContentJson(ShareContent content, boolean flag, SHARE_MEDIA platform, String tag) throws JSONException {
        return event("content", platform, tag).put("content", contentJson(content)).put("flag", flag);
    }

    public static JSONObject buildShareContentFlagsJson(ShareContent content, boolean flag1, SHARE_MEDIA platform, boolean flag2, String tag) throws JSONException {
        // flag1 is stored under flag, so readers find the first flag under the same key as in
        // buildShareContentJson. flag2 gets its own key.
        return event("content_flags", platform, tag).put("content", contentJson(content)).put("flag", flag1).put("flag2", flag2);
    }

    private static JSONObject event(String type, SHARE_MEDIA platform, String tag) throws JSONException {
        // A null platform is put as null. org.json's put removes the key for a null value, so the
        // event then has no platform key, and a null tag is dropped the same way.
        return new JSONObject().put("type", type).put("platform", platform == null ? null : platform.name()).put("tag", tag);
    }

    private static JSONObject contentJson(ShareContent content) throws JSONException {
        // content must not be null, because its fields are read directly. A null mText leaves out
        // the text key.
        JSONObject json = new JSONObject().put("text", content.mText);
        // Without media, only text is written. With media, url, title and description are added
        // together, though any of them that is null is dropped.
        if (content.mMedia != null) {
            json.put("url", content.mMedia.toUrl())
                    .put("title", content.mMedia.getTitle())
                    .put("description", content.mMedia.getDescription());
        }
        return json;
    }
}
