/*
 * Maps push and in-app link data onto app screens. parseParams pulls openType, params, h5Url and
 * title out of a JSON string into a list in that fixed order. route dispatches on openType: 1 and
 * 2 open course playback, 3 opens an in-app module named by appModule inside params, 4 and 5 open
 * h5Url in an in-app page or an external browser, and 7 opens a course list. route drops any call
 * that arrives within CLICK_INTERVAL ms of the last accepted one, tracked in the static
 * lastClickTime, and its boolean reports whether it dispatched.
 */
package app.push.router;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.activity.BaseActivity;
import com.dradeza.zenbeza.base.activity.CommonActivity;
import com.dradeza.zenbeza.ui.about.AboutUsActivity;
import com.dradeza.zenbeza.ui.appmsg.AppMsgActivity;
import com.dradeza.zenbeza.ui.courselist.CourseListActivity;
import com.dradeza.zenbeza.ui.dynamic.DynamicPageActivity;
import com.dradeza.zenbeza.ui.evnerio.EvneRioActivity;
import com.dradeza.zenbeza.ui.main.Activity.LoginActivity;
import com.dradeza.zenbeza.ui.main.Activity.MainActivity;
import com.dradeza.zenbeza.ui.poster.PosterActivity;
import com.dradeza.zenbeza.ui.studyrecord.StudyRecordActivity;
import com.dradeza.zenbeza.ui.teacher.TeacherActivity;
import com.dradeza.zenbeza.ui.webview.WebActivity;
import com.dradeza.zenbeza.video.VideoPage;

import app.di.search.model.CourseSearchParams;
import app.util.AppUtils;
import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态页跳转控制
 */
public class PushRouter {

    /**
     * 过滤连续点击
     */
    public static final long CLICK_INTERVAL = 1000L;
    /**
     * Static, so the debounce window is shared by every caller. It is written only when a call
     * passes the check, so rejected calls don't push the window forward.
     */
    public static long lastClickTime;

    /**
     * 解析openType、params、h5Url、title四个参数，解析失败时均为空串
     */
    public static List<String> parseParams(String openLink) {
        // Always yields four entries, read by position: 0 openType, 1 params, 2 h5Url, 3 title. A
        // missing key leaves "" in its slot, and invalid JSON gives four "". getString renders a
        // nested object as its JSON text, so params can carry an object that route parses again.
        List<String> list = new ArrayList<>();
        String openType = "";
        String params = "";
        String h5Url = "";
        String title = "";
        try {
            JSONObject jobj = new JSONObject(openLink);
            openType = jobj.has("openType") ? jobj.getString("openType") : "";
            params = jobj.has("params") ? jobj.getString("params") : "";
            h5Url = jobj.has("h5Url") ? jobj.getString("h5Url") : "";
            title = jobj.has("title") ? jobj.getString("title") : "";
            list.add(openType);
            list.add(params);
            list.add(h5Url);
            list.add(title);
        } catch (JSONException e) {
            list.add("");
            list.add("");
            list.add("");
            list.add("");
        }

        return list;
    }

    /**
     * 根据openType跳转到对应页面，成功跳转返回true
     */
    public static boolean route(Activity activity, String title, String openType, String params, String h5Url) {
        // Debounce with CLICK_INTERVAL 1000: calls at t=0 and t=600 ms let only the first route,
        // and the second returns false without updating lastClickTime. A call at t=1001 passes,
        // while one at exactly t=1000 does not.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime > CLICK_INTERVAL) {
            lastClickTime = currentTimeMillis;
            try {

                // TextUtils.isEmpty is also true for null, which keeps a null openType out of the
                // string switch, where it would throw NullPointerException.
                if (TextUtils.isEmpty(openType)) {
                    AppUtils.showActivityToast(activity, "openType为空");
                    return false;
                }

                switch (openType) {
                    case "1"://跳转课程播放
                    case "2"://跳转课程播放
                        if (TextUtils.isEmpty(params)) {
                            return false;
                        }
                        // params must be a JSON object. Malformed text throws JSONException, which
                        // the outer catch prints before route returns false.
                        JSONObject jobj = new JSONObject(params);
                        String courseId = null;
                        String hourId = null;
                        if (jobj.has("courseId")) {
                            courseId = jobj.getString("courseId");
                        }
                        if (jobj.has("hourId")) {
                            hourId = jobj.getString("hourId");
                        }
                        // Playback needs at least one of courseId or hourId. The other is passed
                        // on as null.
                        if (TextUtils.isEmpty(courseId) && TextUtils.isEmpty(hourId)) {
                            return false;
                        }
                        VideoPage.start(activity, courseId, hourId);
                        return true;
                    case "3"://跳转app内具体页
                        if (TextUtils.isEmpty(params)) {
                            return false;
                        }
                        jobj = new JSONObject(params);
                        // A missing appModule becomes "" and falls to the default branch, which
                        // opens h5Url when one was given.
                        String appModule = jobj.has("appModule") ? jobj.getString("appModule") : "";
                        switch (appModule) {
                            case "m_index"://APP首页
                                // An absent courseCategoryId or moudleType defaults to -1. A
                                // present value that getInt cannot read as a number throws into
                                // the outer catch.
                                int appColumnId = jobj.has("courseCategoryId") ? jobj.getInt("courseCategoryId") : -1;
                                int moudleType = jobj.has("moudleType") ? jobj.getInt("moudleType") : -1;
                                String pageTitle = jobj.has("title") ? jobj.getString("title") : "";
                                DynamicPageActivity.start(activity, pageTitle, appColumnId, moudleType);
                                return true;
                            case "m_myPoster"://我的海报
                                String posterType = jobj.has("posterType") ? jobj.getString("posterType") : null;
                                // courseId and hourId are the variables declared in case 1/2,
                                // since all case labels share one switch scope. Here missing ids
                                // pass through as null instead of rejecting the call.
                                courseId = jobj.has("courseId") ? jobj.getString("courseId") : null;
                                hourId = jobj.has("hourId") ? jobj.getString("hourId") : null;
                                // From here on, most modules use the push title when it is
                                // non-empty and a fixed label otherwise. For example, an empty
                                // title with m_learn opens 学习记录.
                                String posterTitle = TextUtils.isEmpty(title) ? "我的海报" : title;
                                PosterActivity.start(activity, posterType, courseId, hourId, posterTitle);
                                return true;
                            case "m_aboutus"://关于我们
                                BaseActivity.launch(activity, activity.getString(R.string.about_us), AboutUsActivity.class);
                                return true;
                            case "m_charity"://公益大使
                                BaseActivity.launch(activity, TextUtils.isEmpty(title) ? "公益大使" : title, EvneRioActivity.class);
                                return true;
                            case "m_message_system"://消息记录 系统消息
                                //消息记录
                                AppMsgActivity.launch(activity, TextUtils.isEmpty(title) ? "消息记录" : title, 1);
                                return true;
                            case "m_message_reward"://消息记录 悬赏消息
                                //消息记录
                                AppMsgActivity.launch(activity, TextUtils.isEmpty(title) ? "消息记录" : title, 2);
                                return true;
                            case "m_message_course"://消息记录 课程消息
                                //消息记录
                                AppMsgActivity.launch(activity, TextUtils.isEmpty(title) ? "消息记录" : title, 3);
                                return true;
                            case "m_question"://疑问解答
                                // CommonActivity.launch takes a string key here, where
                                // BaseActivity.launch above takes an Activity class.
                                CommonActivity.launch(activity, TextUtils.isEmpty(title) ? "疑问解答" : title, "fragment_faq");
                                return true;
                            case "m_learn"://学习记录
                                StudyRecordActivity.launch(activity, TextUtils.isEmpty(title) ? "学习记录" : title);
                                return true;
                            case "m_wallet"://我的账户（钱包）我的钱包
                                CommonActivity.launch(activity, TextUtils.isEmpty(title) ? "我的账户" : title, "fragment_my_wallet");
                                return true;
                            case "m_login"://登录页
                                LoginActivity.startClearTop(activity);
                                return true;
                            case "m_teacher"://联系导师
                                BaseActivity.launch(activity, TextUtils.isEmpty(title) ? "联系导师" : title, TeacherActivity.class);
                                return true;
                            case "m_kefu"://联系客服
                                CommonActivity.launch(activity, TextUtils.isEmpty(title) ? "联系客服" : title, "fragment_kefu");
                                return true;
                            case "m_jfSign"://签到（积分）
                                CommonActivity.launch(activity, TextUtils.isEmpty(title) ? "签到积分" : title, "fragment_sign");
                                return true;
                            case "m_app_index"://APP主页
                                //跳转至底部主页
                                try {
                                    int tabIndex = 0;
                                    // params was already checked non-empty for case 3, so only the
                                    // tabIndex key decides: without it the main screen opens on
                                    // tab 0. A JSONException from getInt is caught locally, so
                                    // this case returns true either way.
                                    if (!TextUtils.isEmpty(params) && jobj.has("tabIndex")) {
                                        tabIndex = jobj.getInt("tabIndex");
                                    }
                                    MainActivity.startWithTab(activity, tabIndex);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                return true;
                            default:
                                // Any appModule not listed above falls back to opening h5Url in
                                // the in-app web page, or returns false without one.
                                if (TextUtils.isEmpty(h5Url)) {
                                    return false;
                                }
                                WebActivity.start(activity, h5Url);
                                return true;
                        }
                    // Every branch of the module switch returns, so case 3 never falls through
                    // into this case.
                    case "4"://应用内网页打开h5Url
                        if (TextUtils.isEmpty(h5Url)) {
                            return false;
                        }
                        WebActivity.start(activity, h5Url);
                        return true;
                    case "5"://外部浏览器打开h5Url
                        // ACTION_VIEW with the parsed URI lets the system choose a handler. When
                        // none exists, ActivityNotFoundException becomes false instead of ending
                        // the app.
                        if (!TextUtils.isEmpty(h5Url)) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(h5Url));
                            try {
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                return false;
                            }
                            return true;
                        }
                        return false;
                    case "7"://跳转课程列表，params转换成CourseSearchParams参数构建界面
                        if (TextUtils.isEmpty(params)) {
                            return false;
                        }
                        CourseSearchParams courseParams;
                        try {
                            // Any failure while converting params, not only JSONException, is
                            // shown as a toast and rejects the call.
                            courseParams = JsonUtils.fromJson(params, CourseSearchParams.class);
                        } catch (Exception e) {
                            AppUtils.showActivityToast(activity, "参数错误");
                            return false;
                        }

                        String courseTitle;
                        // A params title that is present but empty gives 课程列表. When courseParams
                        // or its title is null, the push title is used, and it may itself be empty
                        // or null.
                        if (courseParams != null && courseParams.title != null) {
                            courseTitle = courseParams.title.toString();
                            if (TextUtils.isEmpty(courseTitle)) {
                                courseTitle = "课程列表";
                            }
                        } else {
                            courseTitle = title;
                        }
                        CourseListActivity.start(activity, courseTitle, courseParams);
                        return true;
                    // Any other openType, including the "-1" that PushIntentHandler produces for a
                    // missing key_open_type, returns false.
                    default:
                        return false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
