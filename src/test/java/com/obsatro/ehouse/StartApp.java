package com.obsatro.ehouse;

import android.app.Activity;

import com.obsatro.ehouse.stub.EHouseStubServer;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import org.junit.Test;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The start command: starts the stand-in eHouse server and the app from its launcher intent, as a
 * tap on the icon would, and prints where the user lands. A saved account (as a previous login
 * leaves it) is given with -Dehouse.saved.account=... -Dehouse.saved.password=...
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        // The class runs through JUnit so that the Robolectric runner provides the Android
        // environment the app needs.
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code is 0 only when start passed, otherwise 1, so a script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // This keeps MockWebServer's per-request log lines out of the printed output.
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        EHouseStubServer server = EHouseStubServer.startDefault();
        System.out.println("eHouse stand-in server: " + server.url());
        String account = System.getProperty("ehouse.saved.account", "");
        // Without the property, no account is saved before the app starts.
        if (!account.isEmpty()) {
            SharedPreferencesUtil.putUserAccountInfo(RuntimeEnvironment.getApplication(), account,
                    System.getProperty("ehouse.saved.password", ""));
        }
        Activity screen = Launcher.start(Launcher.launcherIntent());
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : Launcher.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        // The server stops only after the screen's texts are printed.
        server.shutdown();
    }
}
