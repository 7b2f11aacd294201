/*
 * Drives the settings screens end to end after logging in as the owner. The update test lowers the
 * installed version to 0.9.5 so the server's 1.0 is newer. It then confirms the dialog, which only
 * queues DownloadService. The test runs that service itself and checks the install request and the
 * written package. oneDataDirectory() must run before the service, because Constants holds paths
 * fixed by the first application of the JVM. The cache test seeds Fresco's disk cache with 100 KB
 * so the size label has something to show and clear. The feedback test checks both the disabled
 * button and the server's refusal of blank text. The last test checks the agreement screen, then
 * logs out from the personal detail screen and checks what is kept and what is erased.
 */
package com.obsatro.ehouse.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.app.Constants;
import com.obsatro.ehouse.login.LoginActivity;
import com.obsatro.ehouse.personal.PersonalDetailActivity;
import com.obsatro.ehouse.personal.PersonalScreens;
import com.obsatro.ehouse.setting.update.DownloadService;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Comparator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings — cache size and clearing, the update check and download, feedback, the agreement, logging out.
 */
public class SettingTest extends PersonalScreens {

    @Test
    public void anOlderAppIsOfferedTheUpdateAndTheDownloadServiceFetchesThePackage() throws IOException {
        loginAs(OWNER, OWNER_PASSWORD);
        // the installed app is older than the server's latest (1.0, not yet required)
        CacheUtil.setAppVersion("0.9.5");
        Activity settings = launch(SettingActivity.class, intentFor(SettingActivity.class));
        // With 0.9.5 installed, the check finds 1.0 newer and shows a dialog instead of the
        // "latest" toast.
        tap(settings, R.id.mv_check_update);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("最新版本:1.0", ((TextView) notice.findViewById(R.id.tv_version_code)).getText().toString());
        // The dialog's list shows the server's 2 change notes.
        assertEquals(2, ((RecyclerView) notice.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        tap(notice.findViewById(R.id.tv_ok));
        assertEquals("开始下载", toast());
        // Robolectric only records the started service; nothing runs until the test builds it
        // below.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());

        // the system runs the service: it fetches the package the server named and asks to install it
        oneDataDirectory();
        // handleIntent runs the download synchronously on the test thread, so the file is complete
        // when it returns.
        Robolectric.buildIntentService(DownloadService.class, download).create().handleIntent();
        Intent install = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(Constants.PATH_APK, "EHouse.apk");
        // 10485760 bytes is 10 × 1024 × 1024, the full size of the package served.
        assertEquals(10485760, apk.length());
        // The updating flag is reset once the download finishes, so a later check can start again.
        assertFalse(SharedPreferencesUtil.getIsUpdating(settings));
    }

    @Test
    public void theLatestVersionIsToldSoAndTheCacheIsCleared() throws IOException {
        loginAs(OWNER, OWNER_PASSWORD);
        SimpleCacheKey seen = new SimpleCacheKey("a picture seen");
        // 100 × 1024 = 102400 bytes; 102400 / 1048576 ≈ 0.098, shown with two decimals as "0.10M".
        Fresco.getImagePipelineFactory().getMainFileCache().insert(seen, out -> out.write(new byte[100 * 1024]));
        Activity settings = launch(SettingActivity.class, intentFor(SettingActivity.class));
        assertEquals("1.0", text(settings, R.id.tv_about_version));
        assertEquals("0.10M", text(settings, R.id.tv_cache_size));

        tap(settings, R.id.mv_clear_cache);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_ok));
        // a second later the screen reads the size again (Fresco counts the cleared cache as unknown, -1)
        await(() -> {
            // Each poll advances the main looper by 200 ms, so the delayed re-read fires after
            // about five polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return !"0.10M".equals(text(settings, R.id.tv_cache_size));
        });
        assertEquals("0.00M", text(settings, R.id.tv_cache_size));
        assertFalse(Fresco.getImagePipelineFactory().getMainFileCache().hasKeySync(seen));
        // nothing left to clear: no question asked
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(settings, R.id.mv_clear_cache);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        tap(settings, R.id.mv_check_update);
        // Without a lowered version, the installed 1.0 equals the server's, so only a toast
        // follows.
        awaitToast("当前已是最新版本");
    }

    @Test
    public void feedbackNeedsText() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity settings = launch(SettingActivity.class, intentFor(SettingActivity.class));
        tap(settings, R.id.mv_feed_back);
        Activity feedback = launchNext(FeedbackActivity.class);
        assertFalse(view(feedback, R.id.btn_submit).isEnabled());
        // Whitespace-only text counts as empty, so the button stays disabled.
        type(feedback, R.id.et_feed_back, "   ");
        assertFalse(view(feedback, R.id.btn_submit).isEnabled());
        // even pressed, the server takes no empty feedback
        tap(feedback, R.id.btn_submit);
        awaitToast("网络异常，请稍后重试");
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.et_feed_back, "小区的路灯坏了");
        assertTrue(view(feedback, R.id.btn_submit).isEnabled());
        tap(feedback, R.id.btn_submit);
        awaitToast("感谢您的反馈");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void theAgreementIsShownAndLoggingOutLeadsToLogin() {
        loginAs(OWNER, OWNER_PASSWORD);
        // The account is saved so the logout can be shown to erase only the password.
        SharedPreferencesUtil.putUserAccountInfo(RuntimeEnvironment.getApplication(), OWNER, OWNER_PASSWORD);
        Activity settings = launch(SettingActivity.class, intentFor(SettingActivity.class));
        tap(settings, R.id.mv_agreement);
        Activity agreement = launchNext(AgreementActivity.class);
        assertTrue(shows(agreement, agreement.getString(R.string.agreement_content)));

        // Logging out lives on the personal detail screen, which needs the personal info extra to
        // open.
        Activity detail = launch(PersonalDetailActivity.class,
                intentFor(PersonalDetailActivity.class).putExtra("key_personal_info", personalInfo()));
        tap(detail, R.id.tv_login_out_activity_personal_detail);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录吗？", ((TextView) ask.findViewById(R.id.tv_confirm_info)).getText().toString());
        tap(ask.findViewById(R.id.tv_confirm_ok));
        Intent login = awaitStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is told it follows a logout through this extra.
        assertTrue(login.getBooleanExtra("key_login_out", false));
        assertTrue(detail.isFinishing());
        assertNull(CacheUtil.getUserBean());
        assertEquals("", SharedPreferencesUtil.getUserPassword(RuntimeEnvironment.getApplication()));
        // The account name survives the logout, so the login form can be prefilled.
        assertEquals(OWNER, SharedPreferencesUtil.getUserAccount(RuntimeEnvironment.getApplication()));
    }

    /**
     * Constants keeps the paths of the first app this test JVM started (static finals), while each test's app has
     * a data directory of its own: the installer (FileProvider) only shares files of the current one. In a real
     * process they are one directory; here the package directory of Constants is made a link to the current one.
     */
    private static void oneDataDirectory() throws IOException {
        // The current application's cache directory, where the FileProvider can share the apk.
        Path current = new File(RuntimeEnvironment.getApplication().getCacheDir(), "data/apk").toPath();
        Path constant = Paths.get(Constants.PATH_APK);
        Files.createDirectories(current);
        // An earlier run in this application already linked the path here.
        if (Files.exists(constant) && Files.isSameFile(constant, current)) {
            return;
        }
        // A link left by an earlier test's application is removed itself; its target directory is
        // left alone.
        if (Files.isSymbolicLink(constant)) {
            Files.delete(constant);
        } else if (Files.exists(constant)) {
            // Reverse order puts children before their parents, so each directory is empty when
            // deleted.
            Files.walk(constant).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
        // createSymbolicLink needs the parent to exist.
        Files.createDirectories(constant.getParent());
        Files.createSymbolicLink(constant, current);
    }
}
