/*
 * Checks the teacher pages and the service pages against the user records in AppRun's server
 * store. The pages are the mentor QR, the user's own WeChat QR form, the FAQ list with its
 * answers, and customer service. Most tests log in the seed user, route an in-app page through
 * PushRouter with openType 3, and then act on its views or fragments. Results are read back from
 * toasts, the clipboard, started intents and the seed user's JsonObject, which the app's writes
 * reach as the asserts expect. Clicks go through tap or AppRun.click and are followed by an idle,
 * so each click's work runs before the next check.
 */
package com.dradeza.zenbeza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.CommonActivity;
import com.dradeza.zenbeza.ui.main.Activity.PhoneLoginActivity;
import com.dradeza.zenbeza.ui.teacher.MineQRFragment;
import com.dradeza.zenbeza.ui.teacher.ModifyTeacherFragment;
import com.dradeza.zenbeza.ui.teacher.TeacherActivity;
import com.dradeza.zenbeza.ui.teacher.TeacherContainerFragment;
import com.dradeza.zenbeza.ui.teacher.TeacherQrCodeFragment;
import com.dradeza.zenbeza.ui.webview.WebActivity;
import com.dradeza.zenbeza.ui.webview.WebContentActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import app.api.DocumentUrls;
import app.push.router.PushRouter;

/** The mentor QR, my WeChat QR (view, edit, upload), FAQ list and detail, customer service. */
@RunWith(RobolectricTestRunner.class)
public class TeacherTest {
    /**
     * Granted through the application shadow before a save, because a save without these
     * permissions must fail.
     */
    private static final String[] STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * The seed user's record in the store, fetched fresh after each reset. Tests change it to set
     * up a case, and they read it to see what the app sent.
     */
    private JsonObject user;

    @Before
    public void freshProcess() {
        AppRun.reset();
        user = AppRun.server().store.userByPhone("13800138000");
    }

    /** Logs the seed user in, routes an in-app page (openType 3) from a plain host activity and opens what it starts. */
    private static Activity route(String appModule) {
        // A plain Activity is enough as a host. PushRouter only needs a context to start the
        // routed page from.
        Activity host = AppRun.launch(Activity.class);
        AppRun.login("13800138000");
        return route(host, appModule);
    }

    /** Routes the in-app page from the shown activity, once the router takes a click again, and opens it. */
    private static Activity route(Activity host, String appModule) {
        // The 1100 ms idle lets the router accept a new click after the login or an earlier route.
        AppRun.idle(1100);
        // The params JSON carries only appModule, for example m_teacher for the mentor page. route
        // must return true, meaning the router recognised the module.
        assertTrue(PushRouter.route(host, "", "3", "{\"appModule\":\"" + appModule + "\"}", ""));
        return AppRun.follow(host);
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only the activity's own fragment manager is searched, not child managers, so nested
        // fragments are reached through their container. If no fragment of the type is found, the
        // result is null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The shown view whose text is the given one. */
    private static View withText(View root, String text) {
        // The search is depth-first and returns the first match. A match must be a TextView whose
        // text equals the given text exactly and which isShown, meaning it and every ancestor are
        // visible. Buttons match too, since they are TextViews.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the list row that shows the text. */
    private static void clickRow(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        // Climbs until the parent is the RecyclerView, so the clicked view is the row's item view
        // and the adapter's click listener fires. An unshown text gives null here and the loop
        // throws.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Clicks the view, then lets the click's work run (ButterKnife takes one click per main-loop turn). */
    private static void tap(View view) {
        view.performClick();
        AppRun.idle(100);
    }

    private static String clipboard() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip. If nothing was copied, the clip is null and
        // this throws.
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void mentorQrShowsAndIsSavedAndCopied() {
        TeacherActivity activity = (TeacherActivity) route("m_teacher");
        TeacherQrCodeFragment qr = fragment(activity, TeacherQrCodeFragment.class);
        // The QR bitmap loads asynchronously, so the test waits for mBitmap before reading the
        // WeChat id label.
        assertTrue(AppRun.until(() -> qr.mBitmap != null, 5000));
        assertEquals("微信号:zenbeza_mentor", qr.mTvWxNumber.getText().toString());

        AppRun.click(activity, R.id.sb_save);
        // Without the permissions, the latest toast must be anything but the success text.
        assertFalse("without the storage permission nothing is saved", "保存到相册成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        AppRun.click(activity, R.id.sb_save);
        assertEquals("保存到相册成功", ShadowToast.getTextOfLatestToast());

        // The clipboard gets the bare id, without the label's prefix.
        AppRun.click(activity, R.id.sb_copy);
        assertEquals("zenbeza_mentor", clipboard());
    }

    @Test
    public void anInvitedSignUpsMentorIsTheInviterOnceTheInviterSetsAQr() {
        // The inviter's WeChat id and image are set before the sign-up, so the new account can
        // take them as its mentor.
        user.addProperty("companyWxId", "inviter_wx");
        user.addProperty("companyWxImg", "inviter_qr.png");
        PhoneLoginActivity screen = AppRun.launch(PhoneLoginActivity.class);
        AppRun.type(screen, R.id.et_phone, "13700137006");
        // Typing this phone number makes the invite-code field visible. The test waits for that
        // before filling it.
        assertTrue(AppRun.until(() -> screen.findViewById(R.id.et_invite_code).getVisibility() == View.VISIBLE, 3000));
        // The inviter's own inviteCode, read from the seed user record, ties the new account to
        // that user.
        AppRun.type(screen, R.id.et_invite_code, user.get("inviteCode").getAsString());
        AppRun.click(screen, R.id.btn_get_code);
        // The code is sent asynchronously. The store records the last SMS per phone, and that code
        // is then typed in.
        assertTrue(AppRun.until(() -> AppRun.server().store.lastSms("13700137006") != null, 3000));
        AppRun.type(screen, R.id.et_code, AppRun.server().store.lastSms("13700137006"));
        AppRun.click(screen, R.id.btn_login);
        // After login the new account's phone is the one stored in the app, which proves the
        // sign-up went through.
        Activity main = LoginTest.next(screen);
        assertEquals("13700137006", ZenbeZaApp.getInstance().getLoginData().getPhone());

        TeacherActivity activity = (TeacherActivity) route(main, "m_teacher");
        TeacherQrCodeFragment qr = fragment(activity, TeacherQrCodeFragment.class);
        assertTrue(AppRun.until(() -> qr.mBitmap != null, 5000));
        // The mentor QR now shows the inviter's id, not the default mentor's id from the first
        // test.
        assertEquals("微信号:inviter_wx", qr.mTvWxNumber.getText().toString());
    }

    @Test
    public void myQrIsSetWhenNoneThenShownAndChanged() throws Exception {
        TeacherActivity activity = (TeacherActivity) route("m_teacher");
        // Page 1 of the pager holds the container fragment. The container swaps its child between
        // the form and the QR view.
        activity.mViewPager.setCurrentItem(1);
        TeacherContainerFragment container = fragment(activity, TeacherContainerFragment.class);
        // The seed user has no stored WeChat QR, so the container shows the form. The 300 ms idle
        // after it lets the form bind its views.
        assertTrue("none stored: the form shows", AppRun.until(() -> container.getFragment() instanceof ModifyTeacherFragment, 5000));
        AppRun.idle(300);
        ModifyTeacherFragment form = (ModifyTeacherFragment) container.getFragment();

        // A single space counts as no id and gets the same toast as an empty field.
        form.mEtWxNumber.setText(" ");
        tap(form.getView().findViewById(R.id.sb_save_wx));
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast());
        form.mEtWxNumber.setText("my_wx_01");
        tap(form.getView().findViewById(R.id.sb_save_wx));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        // Both refusals stop before any upload, so the record still has no companyWxId.
        assertFalse(user.has("companyWxId"));

        // Tapping tv_add picks an image and hides tv_add. The picked file's path is kept in
        // form.imagePath.
        tap(form.getView().findViewById(R.id.tv_add));
        AppRun.idle(200);
        assertEquals(View.GONE, form.mTvAdd.getVisibility());
        tap(form.getView().findViewById(R.id.sb_save_wx));
        // A successful save swaps the container to the QR view and shows the upload toast.
        assertTrue(AppRun.until(() -> container.getFragment() instanceof MineQRFragment, 5000));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("my_wx_01", user.get("companyWxId").getAsString());
        String image = user.get("companyWxImg").getAsString();
        // The bytes of the picked file must equal the bytes the server serves for the stored image
        // name, so the upload was complete.
        assertArrayEquals(Files.readAllBytes(Paths.get(form.imagePath)), new java.net.URL(AppRun.server().store.url(image)).openStream().readAllBytes());
        MineQRFragment mine = (MineQRFragment) container.getFragment();
        assertTrue(AppRun.until(() -> "微信号：my_wx_01".equals(mine.mTvWxNumber.getText().toString()), 5000));
        assertTrue("the uploaded QR shows", AppRun.until(() -> mine.mIvQRcode.getDrawable() != null, 5000));

        // Changing only the id keeps the uploaded image.
        tap(mine.getView().findViewById(R.id.sb_modify_wx));
        AppRun.idle(300);
        ModifyTeacherFragment edit = (ModifyTeacherFragment) container.getFragment();
        // The edit form is prefilled asynchronously with the current id. tv_add stays hidden
        // because an image is already stored.
        assertTrue("the form is prefilled", AppRun.until(() -> "my_wx_01".equals(edit.mEtWxNumber.getText().toString()), 5000));
        assertEquals(View.GONE, edit.mTvAdd.getVisibility());
        edit.mEtWxNumber.setText("my_wx_02");
        tap(edit.getView().findViewById(R.id.sb_save_wx));
        assertTrue(AppRun.until(() -> "my_wx_02".equals(user.get("companyWxId").getAsString()), 5000));
        // Saving with a new id alone keeps the companyWxImg stored by the first save.
        assertEquals(image, user.get("companyWxImg").getAsString());
    }

    @Test
    public void faqListOpensItsDocumentsAndAnswers() {
        CommonActivity faq = (CommonActivity) route("m_question");
        assertTrue(AppRun.until(() -> AppRun.texts(faq).contains("如何提现？"), 5000));

        // cl_faq opens the help document in a WebActivity. The started intent's extras must hold
        // DOCUMENT_URL_TYPE3.
        tap(faq.findViewById(R.id.cl_faq));
        AppRun.idle(100);
        // getNextStartedActivity takes intents off the shadow's queue, so each later call sees the
        // next started activity.
        Intent help = shadowOf(faq).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        assertTrue(help.getExtras().toString().contains(DocumentUrls.DOCUMENT_URL_TYPE3));

        // This row carries a link, so it opens a WebActivity with that URL and not an answer page.
        clickRow(faq, "积分规则");
        Intent page = shadowOf(faq).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getExtras().toString().contains("https://server.example/h5/points"));

        // This question has an answer, so it opens WebContentActivity, which shows the question as
        // its title.
        clickRow(faq, "如何购买课程？");
        WebContentActivity answer = (WebContentActivity) AppRun.follow(faq);
        assertTrue(AppRun.texts(answer).contains("如何购买课程？"));
        WebView web = answer.agentWeb.getWebCreator().getWebView();
        // The answer is loaded as HTML data with a base URL. The test waits for the shadow to
        // record that load, then checks the answer text.
        assertTrue(AppRun.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 5000));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("选择支付宝或微信支付"));
    }

    @Test
    public void anUnknownQuestionShowsTheServersMessage() {
        AppRun.launch(Activity.class);
        AppRun.login("13800138000");
        // KEY_ID 99 names a question the server does not hold. The title extra is only a
        // placeholder for the page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebContentActivity.class)
                .putExtra(WebContentActivity.KEY_ID, "99").putExtra(WebContentActivity.KEY_TITLE, "?");
        WebContentActivity answer = AppRun.launch(WebContentActivity.class, intent);
        // The server's error message is shown as a toast, and nothing is loaded into the web view.
        assertTrue(AppRun.until(() -> "问题不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull(shadowOf(answer.agentWeb.getWebCreator().getWebView()).getLastLoadDataWithBaseURL());
    }

    @Test
    public void serviceListShowsHoursSavesAQrAndCopiesAnId() {
        CommonActivity kefu = (CommonActivity) route("m_kefu");
        assertTrue(AppRun.until(() -> AppRun.texts(kefu).contains("微信号：zenbeza_kf02"), 5000));
        assertTrue(AppRun.texts(kefu).contains("小禅客服"));
        assertTrue(AppRun.texts(kefu).contains("客服时间：周一至周五 9:00-18:00"));

        // The grandparent of the name label is the row that holds both the copy button and the QR
        // image.
        View row = (View) withText(kefu.getWindow().getDecorView(), "小贝客服").getParent().getParent();
        // The copied id belongs to the row chosen by name, so the copy must come from that row.
        tap(row.findViewById(R.id.sb_copy));
        assertEquals("zenbeza_kf02", clipboard());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // A long click on the QR saves it. The permissions are granted first, so the save can
        // succeed.
        row.findViewById(R.id.iv_qr_code).performLongClick();
        assertTrue(AppRun.until(() -> "图片保存成功，请到相册查看".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
