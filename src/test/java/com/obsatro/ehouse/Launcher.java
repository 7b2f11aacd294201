package com.obsatro.ehouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts screens the way the system does and follows the screens they start, as a user sees it.
 */
public final class Launcher {

    private Launcher() {
    }

    /** The intent a tap on the app's icon sends: the manifest's MAIN/LAUNCHER activity. */
    public static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Starts the activity the intent names, then follows every activity started after it. */
    public static Activity start(Intent intent) {
        return follow(startOne(intent));
    }

    @SuppressWarnings("unchecked")
    private static Activity startOne(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper and starts each activity the app asks for, until nothing new comes for a while. */
    public static Activity follow(Activity current) {
        // quietSince restarts whenever a new screen starts. The loop ends after 1500 ms with no
        // new start, or 15 s after the call in any case. For example, a screen that restarts every
        // second never goes quiet, so the 15 s cap ends the loop.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15000;
        while (System.currentTimeMillis() - quietSince < 1500 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component are skipped because startOne needs a class name.
            if (next != null && next.getComponent() != null) {
                current = startOne(next);
                quietSince = System.currentTimeMillis();
            } else {
                // Sleeping lets wall-clock time count toward the quiet period and gives other
                // threads time to post to the main looper.
                sleep();
            }
        }
        return current;
    }

    /** The texts a user sees on the screen. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts shown in that view and the views in it. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so the walk stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped and the others trimmed, so "  OK " is listed as "OK".
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
