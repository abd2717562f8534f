/*
 * Handles page URLs that carry a JSON command in the "urlparameters" query parameter, made of a
 * "type" string and a "data" object. interceptUrl parses the command and dispatches it: copy text,
 * share a web link or image to the WEIXIN or WEIXIN_CIRCLE targets, open a video page, or save
 * images, video or audio to storage. The save paths first go through RxPermissions for storage
 * access. The boolean result tells the caller whether the URL was taken over, and malformed input
 * yields false.
 */
package app.zalvinia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.video.VideoPage;

import com.bumptech.glide.Glide;
import com.just.agentweb.LogUtils;
import app.util.ShareHelper;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.download.DownloadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlInterceptRuleUtils {

    public static final String TAG = "UrlInterceptRuleUtils";

    /**
     * 分享到微信圈
     */
    public static void shareWebToCircle(Activity activity, String title, String content, String imgUrl, String jumpUrl) {
        ShareHelper shareHelper = new ShareHelper(activity);
        shareHelper.setImageUrl(imgUrl);
        shareHelper.setWebInfo(jumpUrl, title, content);
        shareHelper.share(SHARE_MEDIA.WEIXIN_CIRCLE, ShareHelper.ShareType.SHARE_TYPE_WEB);
    }

    /**
     * Returns true for a recognised command of types 0 to 7. Returns false when the query
     * parameter is missing, there is no "data" object, the type is unknown or missing, the type is
     * 8, or parsing throws. Example: ?urlparameters={"type":"0","data":{"content":"abc"}} copies
     * "abc" and returns true.
     */
    public static boolean interceptUrl(Activity activity, Uri uri) {
        // Opaque URIs such as mailto:x throw on getQueryParameter, so they are rejected first.
        if (!uri.isHierarchical()) {
            return false;
        }
        String urlPara = uri.getQueryParameter("urlparameters");
        if (TextUtils.isEmpty(urlPara)) {
            return false;
        }

        try {
            JSONObject jsonObject = new JSONObject(urlPara);
            // A missing type stays "-1" and ends in the default branch. getString also turns a
            // numeric type like 0 into "0", so both forms match.
            String type = "-1";
            if (jsonObject.has("type")) {
                type = jsonObject.getString("type");
            }

            JSONObject dataObject = null;
            if (jsonObject.has("data")) {
                // getJSONObject throws when "data" is not an object, and the catch below turns
                // that into false.
                dataObject = jsonObject.getJSONObject("data");
            }

            if (dataObject == null) {
                return false;
            }

            switch (type) {
                case "0":
                    //复制内容
                    String copytext = "";
                    if (dataObject.has("content")) {
                        copytext = dataObject.getString("content");
                    }
                    // An empty or missing content still returns true, only without copying.
                    if (!TextUtils.isEmpty(copytext)) {
                        copyToClipboard(activity, copytext);
                    }

                    return true;
                case "1":
                    //分享链接到微信圈
                    String title = dataObject.has("title") ? dataObject.getString("title") : "";
                    String content = dataObject.has("content") ? dataObject.getString("content") : "";
                    String imgUrl = dataObject.has("imgUrl") ? dataObject.getString("imgUrl") : "";
                    String jumpUrl = dataObject.has("jumpUrl") ? dataObject.getString("jumpUrl") : "";
                    shareWebToCircle(activity, title, content, imgUrl, jumpUrl);

                    return true;
                case "2":
                    //分享图片到微信
                    String titlestr = dataObject.has("title") ? dataObject.getString("title") : "";
                    String jumpUrlstr = dataObject.has("jumpUrl") ? dataObject.getString("jumpUrl") : "";
                    // Passing true selects the WEIXIN target; type 8 passes false for
                    // WEIXIN_CIRCLE.
                    shareImage(activity, titlestr, jumpUrlstr, true);
                    return true;
                case "3":
                    String courseId = dataObject.has("courseId") ? dataObject.getString("courseId") : null;
                    // getString renders a JSON null as the text "null", so that text is treated
                    // like a missing id. Example: {"courseId":null,"hourId":"12"} opens the page
                    // with courseId null and hourId "12".
                    if (TextUtils.equals(courseId, "null")) {
                        courseId = null;
                    }
                    String hourId = dataObject.has("hourId") ? dataObject.getString("hourId") : null;
                    if (TextUtils.equals(hourId, "null")) {
                        hourId = null;
                    }

                    // With both ids absent a toast is shown, and the URL still counts as handled.
                    if (courseId == null && hourId == null) {
                        AppUtils.showToast(ZenbeZaApp.getInstance(), "id不能为空");
                    } else {
                        openVideoPage(activity, courseId, hourId);
                    }

                    return true;
                case "4":
                    // Type 4 does nothing, but like type 5 it breaks to the return true after the
                    // switch.
                    break;
                case "5":
                    //保存图片
                    JSONArray imgarray = null;
                    if (dataObject.has("jumpUrl")) {
                        // Here "jumpUrl" must be an array of image URLs; a plain string makes
                        // getJSONArray throw, and the method returns false.
                        imgarray = dataObject.getJSONArray("jumpUrl");
                    }
                    if (imgarray != null) {
                        saveImages(activity, imgarray);
                    }

                    break;
                case "6":
                    //保存视频
                    String topicUrl = "";
                    if (dataObject.has("jumpUrl")) {
                        topicUrl = dataObject.getString("jumpUrl");
                    }
                    if (!TextUtils.isEmpty(topicUrl)) {
                        saveMedia(activity, topicUrl, true);
                    }

                    return true;
                case "7":
                    //保存录音
                    String audioUrl = "";
                    if (dataObject.has("jumpUrl")) {
                        audioUrl = dataObject.getString("jumpUrl");
                    }
                    if (!TextUtils.isEmpty(audioUrl)) {
                        saveMedia(activity, audioUrl, false);
                    }

                    return true;
                case "8":
                    //分享图片到微信圈
                    String mratitlestr = dataObject.has("title") ? dataObject.getString("title") : "";
                    String mrajump = "";
                    if (dataObject.has("jumpUrl")) {
                        mrajump = dataObject.getString("jumpUrl");
                    }
                    if (!TextUtils.isEmpty(mrajump)) {
                        shareImage(activity, mratitlestr, mrajump, false);
                    }

                    // Type 8 starts the share yet returns false, so the caller treats the URL as
                    // not taken over.
                    return false;
                default:
                    return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return false;
    }

    /**
     * Either id may be null here, but interceptUrl never passes both as null.
     */
    public static void openVideoPage(Activity activity, String courseId, String hourId) {
        VideoPage.start(activity, courseId, hourId);
    }

    public static void shareImage(Activity activity, String title, String url, boolean isWeixin) {
        ShareHelper shareHelper = new ShareHelper(activity);
        UMImage shareImage = new UMImage(activity, url);
        // The same UMImage serves as its own thumbnail.
        shareImage.setThumb(shareImage);
        shareHelper.setImage(shareImage);
        shareHelper.share(isWeixin ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE,
                ShareHelper.ShareType.SHARE_TYPE_IMAGE);
    }

    /**
     * Loads each URL in the array as a bitmap with Glide and hands it to a BitmapSaveTarget
     * together with its index, the whole array and one shared loading dialog. Nothing is loaded if
     * permission is denied, and an empty array shows no dialog.
     */
    @SuppressLint("CheckResult")
    public static void saveImages(Activity activity, final JSONArray array) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.requestEach("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(permission -> {
                    // requestEach answers once per permission: the save runs once, on the read permission's answer.
                    if (permission.name.equalsIgnoreCase("android.permission.READ_EXTERNAL_STORAGE")) {


                        if (permission.granted) {
                            // 用户已经同意该权限
                            LogUtils.e("UrlInterceptRuleUtils", "checkPermissionRequestEach--:-READ_EXTERNAL_STORAGE-:true");


                            // The dialog is created lazily on the first valid URL, so none appears
                            // when the first entry is empty.
                            Dialog loading = null;
                            for (int i = 0; i < array.length(); i++) {
                                String url = null;
                                try {
                                    // On a JSONException, url stays null, and the empty check
                                    // below stops the loop.
                                    url = array.getString(i);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (TextUtils.isEmpty(url)) {
                                    // This return leaves the whole lambda, so entries after the
                                    // first empty one are skipped while loads already started go
                                    // on. Example: ["a","","c"] loads only "a".
                                    return;
                                }

                                if (loading == null) {
                                    loading = DialogUtil.showLoading(activity, "正在保存图片...");
                                }

                                Glide.with(activity).asBitmap().load(url).into(new BitmapSaveTarget(loading, activity, i, array));

                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            LogUtils.e("UrlInterceptRuleUtils", "checkPermissionRequestEach--:-READ_EXTERNAL_STORAGE-shouldShowRequestPermissionRationale:false");
                        } else {
                            LogUtils.e("UrlInterceptRuleUtils", "checkPermissionRequestEach--:-READ_EXTERNAL_STORAGE-:false");
                        }
                    }
                });

    }

    /**
     * Downloads one video or recording into a storage folder after the read-storage permission is
     * granted, and reports through DownloadCallback.
     */
    @SuppressLint("CheckResult")
    public static void saveMedia(Activity activity, String url, boolean isVideo) {
        // The millisecond clock is cast to int, keeping only its low 32 bits, so this value can be
        // negative. It is taken before the permission prompt and handed to DownloadCallback.
        int now = (int) System.currentTimeMillis();
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.requestEach("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(permission -> {
                    // requestEach answers once per permission: the save runs once, on the read permission's answer.
                    if (permission.name.equalsIgnoreCase("android.permission.READ_EXTERNAL_STORAGE")) {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            LogUtils.e("UrlInterceptRuleUtils", "checkPermissionRequestEach--:-READ_EXTERNAL_STORAGE-:true");

                            if (TextUtils.isEmpty(url)) {
                                return;
                            }

                            // Videos go to a "video" folder and recordings to "record", and both
                            // file names end in .mp4. Example: a recording saved at clock value
                            // 123456 becomes record_123456.mp4 under ZenbeZa/record.
                            String path = isVideo ? "video" : "record";
                            File file = new File(Environment.getExternalStorageDirectory(), "ZenbeZa/" + path);
                            String name = path + "_" + System.currentTimeMillis() + ".mp4";

                            // The folder under external storage is created even on Android Q and
                            // later, where the download goes elsewhere.
                            if (!file.exists()) {
                                file.mkdirs();
                            }


                            String output = file.getAbsolutePath();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // From Android Q the app's own Downloads folder is used instead.
                                // requireNonNull throws if getExternalFilesDir returns null, as it
                                // does when that storage is unavailable.
                                output = Objects.requireNonNull(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).getAbsolutePath();
                            }


                            DownloadManager downloadManager = new DownloadManager(new DownloadCallback(isVideo, activity, output, name, now));
                            downloadManager.download2(url, output, name);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            LogUtils.e("UrlInterceptRuleUtils", "checkPermissionRequestEach--:-READ_EXTERNAL_STORAGE-shouldShowRequestPermissionRationale:false");
                        } else {
                            LogUtils.e("UrlInterceptRuleUtils", "checkPermissionRequestEach--:-READ_EXTERNAL_STORAGE-:false");
                        }
                    }
                });

    }

    /**
     * Copies the text and confirms with a toast on the same activity.
     */
    public static void copyToClipboard(Activity activity, String content) {
        AppUtils.copyToClipboard(activity, content);
        AppUtils.showActivityToast(activity, "已复制");
    }
}
