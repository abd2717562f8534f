/*
 * Checks the app's first screens under Robolectric: the agreement dialog on a first launch
 * (accepting leads to login, refusing finishes the splash) and the splash advert cached at login.
 * One test also runs Start as its own JVM and reads what it prints. Each test begins with
 * AppRun.reset(), and the first-launch checks depend on it leaving no stored agreement.
 */
package com.dradeza.zenbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.ui.main.Activity.LoginActivity;
import com.dradeza.zenbeza.ui.main.Activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.advert.SplashAdvertPresenter;

/** The agreement on first launch, the splash and its route, the splash advert. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void freshProcess() {
        AppRun.reset();
    }

    @Test
    public void firstLaunchAsksForTheAgreementOnceAndGoesOnToLogin() {
        SplashActivity splash = AppRun.launch(SplashActivity.class);
        Dialog agree = AppRun.dialog();
        assertNotNull("the agreement dialog shows on a first launch", agree);
        assertTrue(AppRun.texts(agree).toString().contains("隐私政策"));

        // Accepting must write the agreement flag to the preferences at once, before the splash
        // moves on.
        agree.findViewById(R.id.sb_sure).performClick();
        assertTrue(ZenbeZaApp.getAppComponent().getPrefComponent().isAgreeDocument());
        // The idle gives the splash main-loop time to start its next activity, so that follow
        // finds it.
        AppRun.idle(1500);
        Activity next = AppRun.follow(splash);
        assertTrue("no login stored: the splash leads to login", next instanceof LoginActivity);
        assertEquals(View.VISIBLE, next.findViewById(R.id.btn_phone).getVisibility());

        // Clears the static presenter left by the first splash, so the relaunched splash does not
        // reuse it.
        SplashAdvertPresenter.mPresenter = null;
        AppRun.launch(SplashActivity.class);
        assertNull("a second launch asks nothing", AppRun.dialog());
    }

    @Test
    public void readmesStartShowsTheSplashAndItsAgreementOnACleanDevice() throws Exception {
        // Runs Start.main in a child JVM with this JVM's java binary, the same classpath and
        // Robolectric's preinstrumented jars turned off. Stderr is merged into stdout so one
        // stream holds all output.
        Process start = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-Drobolectric.usePreinstrumentedJars=false", "-cp", System.getProperty("java.class.path"),
                Start.class.getName()).redirectErrorStream(true).start();
        // The whole stream is read before waitFor, so the child cannot block on a full pipe. The
        // text is then passed as the assert message, so a failure shows it.
        String out = new String(start.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Start.main exits with 1 when any failure was reported, so 0 means the session ran
        // through.
        assertEquals(out, 0, start.waitFor());
        assertTrue(out, out.contains("showing: " + SplashActivity.class.getName()) && out.contains("dialog: "));
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        SplashActivity splash = AppRun.launch(SplashActivity.class);
        // Refusing through sb_cancel must finish the splash and leave the agreement flag false.
        AppRun.dialog().findViewById(R.id.sb_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(ZenbeZaApp.getAppComponent().getPrefComponent().isAgreeDocument());
    }

    @Test
    public void theAdvertFetchedAtLoginShowsOnTheNextSplashAndCanBeSkipped() {
        // With the agreement already accepted no dialog shows, so the login screen can fetch the
        // advert and cache it in the preferences.
        ZenbeZaApp.getAppComponent().getPrefComponent().setAgreeDocument(true);
        AppRun.launch(LoginActivity.class);
        assertTrue("the advert is fetched and cached", AppRun.until(() ->
                ZenbeZaApp.getAppComponent().getPrefComponent().getSplashAdvert().contains("开屏推荐"), 5000));

        SplashAdvertPresenter.mPresenter = null;
        SplashActivity splash = AppRun.launch(SplashActivity.class);
        // Once the wait is over the cached advert is visible. Skipping through sb_jump leads to
        // login, because reset left no stored login.
        AppRun.idle(1500);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_advert).getVisibility());
        splash.findViewById(R.id.sb_jump).performClick();
        AppRun.idle(200);
        assertTrue(AppRun.follow(splash) instanceof LoginActivity);
    }
}
