package com.obsatro.ehouse.property;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.obsatro.ehouse.Launcher;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.ServerTest;

import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/**
 * Base of the property-service job tests (projects, houses, bills, pass code, visitors, notices, stewards,
 * charts): the lists and dialogs of those screens (ServerTest starts and closes the screens and resets the
 * app around each test).
 */
public abstract class PropertyServiceTest extends ServerTest {

    protected static boolean showsSome(Activity activity, String part) {
        // This is a substring match against every visible text of the activity.
        for (String text : Launcher.visibleTexts(activity)) {
            if (text.contains(part)) return true;
        }
        return false;
    }

    protected static RecyclerView awaitRecycler(Activity activity, int id, final int count) {
        return awaitCount((RecyclerView) view(activity, id), count);
    }

    protected static ListView awaitList(Activity activity, int id) {
        final ListView list = view(activity, id);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The list must be shown, have an adapter and hold at least one row.
                return list.isShown() && list.getAdapter() != null && list.getAdapter().getCount() > 0;
            }
        });
        return list;
    }

    /** Waits until a dialog shows that text. */
    protected static void awaitDialog(final String text) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the latest dialog is checked. An earlier dialog still showing is not
                // considered.
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
            }
        });
    }

    /** Waits until the dialog shows that asks a user without a house (in the project) to certify one. */
    protected static void awaitCertifyDialog() {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // The tv_ok button is what marks the certify dialog.
                return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_ok) != null;
            }
        });
    }
}
