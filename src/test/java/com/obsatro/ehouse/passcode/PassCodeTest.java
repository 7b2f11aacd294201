/*
 * Tests the pass code screen against the property test server. The screen draws a QR code, the
 * test decodes it as a gate scanner would, and then posts it to the server's pass/scanQr endpoint
 * as the gate; the server's answer comes back to the screen. awaitCode links the steps by waiting
 * until the drawn code differs from the one given, so each refresh, return to the screen or use
 * shows up as a new code. A scan of a replaced code, or one made at another project, is answered
 * with a dialog, and users without a house in the project get a dialog or a toast.
 */
package com.obsatro.ehouse.passcode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.property.PropertyServiceTest;
import com.obsatro.ehouse.util.CacheUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * The pass code; refreshed on demand and when the screen returns; a guard's scan is pushed to the screen.
 */
public class PassCodeTest extends PropertyServiceTest {

    @Test
    public void theRefreshedCodeScannedAtTheGateOpensTheDoorAndTheScreenShowsIt() throws Exception {
        loginAs("13800000001", "123456");
        Activity pass = launch(PassCodeActivity.class);
        // Passing null accepts any first code, since a decoded string never equals null.
        String first = awaitCode(pass, null);

        tap(pass, R.id.tv_refresh_pass_code);
        awaitToast("通行码已刷新");
        String refreshed = awaitCode(pass, first);
        assertNotEquals(first, refreshed);

        // The gate posts the refreshed code for P001; the other test shows P002 refusing this
        // user.
        guardScans(refreshed, "P001");
        awaitText(pass, "开门成功，欢迎回家");
        assertEquals(View.VISIBLE, view(pass, R.id.ll_pass_success).getVisibility());
        // a used code is renewed at once
        awaitCode(pass, refreshed);
    }

    @Test
    public void theCodeIsRenewedWhenTheScreenReturnsAndAnOldOrForeignScanIsRefused() throws Exception {
        loginAs("13800000001", "123456");
        // Building the activity by hand lets the test pause, stop and restart the same instance;
        // the finally block destroys it even if an assertion fails.
        ActivityController<PassCodeActivity> controller = Robolectric.buildActivity(PassCodeActivity.class,
                intentFor(PassCodeActivity.class)).setup();
        try {
            Activity pass = controller.get();
            String first = awaitCode(pass, null);
            controller.pause().stop();
            // Returning to the screen must renew the code, so back has to differ from first.
            controller.restart().start().resume();
            String back = awaitCode(pass, first);

            tap(pass, R.id.tv_refresh_pass_code);
            awaitToast("通行码已刷新");
            String current = awaitCode(pass, back);
            // first has been replaced twice by now, so the server refuses it and the success panel
            // stays hidden.
            guardScans(first, "P001");
            awaitDialog("通行码已失效，请刷新后重新扫码");
            assertEquals(View.GONE, view(pass, R.id.ll_pass_success).getVisibility());

            // A refused scan also renews the code, so this waits for one that differs from
            // current.
            current = awaitCode(pass, current);
            // A scan at P002 is refused for this user with a no-permission dialog.
            guardScans(current, "P002");
            awaitDialog("您没有该小区的通行权限");
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aUserWithoutAHouseIsAskedToCertifyAndAnotherProjectIsRefused() {
        // This user has no certified house, so the screen asks for certification instead of
        // showing a code.
        loginAs("13800000002", "654321");
        launch(PassCodeActivity.class);
        awaitCertifyDialog();

        // The dialogs seen so far are cleared so the next part starts without the certify dialog.
        ShadowDialog.reset();
        loginAs("13800000001", "123456");
        // With the cached project switched to P002 before launching, the user who passed at P001
        // is refused with a toast.
        CacheUtil.setProjectId("P002");
        launch(PassCodeActivity.class);
        awaitToast("您在绿苑小区没有认证房屋，不能通行");
    }

    /** What the screen's QR code says, once it differs from the one before. */
    private static String awaitCode(final Activity pass, final String before) throws InterruptedException {
        final ImageView image = view(pass, R.id.iv_pass_code);
        // A one-element array carries the decoded text out of the anonymous Callable, which can
        // only capture final locals.
        final String[] code = new String[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Drawable drawable = image.getDrawable();
                // Until the image is shown and holds a bitmap, the poll returns false and await
                // tries again.
                if (!image.isShown() || !(drawable instanceof BitmapDrawable)) {
                    return false;
                }
                code[0] = decode(((BitmapDrawable) drawable).getBitmap());
                return !code[0].equals(before);
            }
        });
        // the code is reported to the server before it is drawn; give the report time to land
        Thread.sleep(300);
        return code[0];
    }

    /** Reads a QR code as the gate's scanner does. */
    private static String decode(Bitmap bitmap) throws Exception {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // The whole bitmap is copied row by row into an int array, with the row stride equal to
        // the width, to feed the luminance source.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The PURE_BARCODE hint tells the reader that the image holds only the code, so it can
        // skip searching for the code in a larger picture.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, height, pixels))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** The gate of that project sends what it scanned to the server (which pushes the result to the screen). */
    private void guardScans(String qrVal, String projectId) throws Exception {
        Request request = new Request.Builder().url(server.url() + "pass/scanQr")
                .post(new FormBody.Builder().add("projectId", projectId).add("qrVal", qrVal).build()).build();
        // The request runs synchronously and its response is closed at once; the result reaches
        // the test only through the screen.
        new OkHttpClient().newCall(request).execute().close();
    }
}
